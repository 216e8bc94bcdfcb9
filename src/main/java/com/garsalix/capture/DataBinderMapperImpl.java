/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for this
 * package's layouts. A static table turns each R.layout id into a local number from 1 to 113.
 * getDataBinder switches on that number, checks that the view's tag names the same layout, and
 * builds the matching binding; numbers 1 to 100 are handled inline and 101 to 113 by a second
 * switch. getLayoutId goes the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString turns a handful of binding variable ids into names. collectDependencies
 * lists four further mappers, and the constants, three tables and switch cases must agree on the
 * same layouts for any lookup to succeed.
 */
package com.garsalix.capture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.databinding.ActivityAbTestPay3BindingImpl;
import com.garsalix.capture.databinding.ActivityAboutAppBindingImpl;
import com.garsalix.capture.databinding.ActivityAddaddressBindingImpl;
import com.garsalix.capture.databinding.ActivityAddresslistBindingImpl;
import com.garsalix.capture.databinding.ActivityAlbumBindingImpl;
import com.garsalix.capture.databinding.ActivityCBindingImpl;
import com.garsalix.capture.databinding.ActivityCartBindingImpl;
import com.garsalix.capture.databinding.ActivityCartInanBindingImpl;
import com.garsalix.capture.databinding.ActivityCompressBindingImpl;
import com.garsalix.capture.databinding.ActivityCourseBindingImpl;
import com.garsalix.capture.databinding.ActivityCustomizationBindingImpl;
import com.garsalix.capture.databinding.ActivityEditBindingImpl;
import com.garsalix.capture.databinding.ActivityEditInanBindingImpl;
import com.garsalix.capture.databinding.ActivityEphotoDetailBindingImpl;
import com.garsalix.capture.databinding.ActivityEphotoDetailsBindingImpl;
import com.garsalix.capture.databinding.ActivityFormatConvertBindingImpl;
import com.garsalix.capture.databinding.ActivityGuideBindingImpl;
import com.garsalix.capture.databinding.ActivityInanCompressBindingImpl;
import com.garsalix.capture.databinding.ActivityLogoutBindingImpl;
import com.garsalix.capture.databinding.ActivityMain1BindingImpl;
import com.garsalix.capture.databinding.ActivityMainBindingImpl;
import com.garsalix.capture.databinding.ActivityOrderBindingImpl;
import com.garsalix.capture.databinding.ActivityPreviewBindingImpl;
import com.garsalix.capture.databinding.ActivityPreviewNewBindingImpl;
import com.garsalix.capture.databinding.ActivityPreviewNewInanBindingImpl;
import com.garsalix.capture.databinding.ActivityPrintOrderDetailsBindingImpl;
import com.garsalix.capture.databinding.ActivityPrintOrderdetailBindingImpl;
import com.garsalix.capture.databinding.ActivityPrintOrderdetailWaitpayBindingImpl;
import com.garsalix.capture.databinding.ActivitySearch1BindingImpl;
import com.garsalix.capture.databinding.ActivitySearchBindingImpl;
import com.garsalix.capture.databinding.ActivitySearchCourseBindingImpl;
import com.garsalix.capture.databinding.ActivitySettingBindingImpl;
import com.garsalix.capture.databinding.ActivitySplash2BindingImpl;
import com.garsalix.capture.databinding.ActivitySplashBindingImpl;
import com.garsalix.capture.databinding.ActivitySysPermissionBindingImpl;
import com.garsalix.capture.databinding.ActivityTransformBindingImpl;
import com.garsalix.capture.databinding.ActivityTutorialBindingImpl;
import com.garsalix.capture.databinding.ActivityVipPayment1BindingImpl;
import com.garsalix.capture.databinding.ActivityVipPaymentBindingImpl;
import com.garsalix.capture.databinding.ActivityWebBindingImpl;
import com.garsalix.capture.databinding.AddPrintBindingImpl;
import com.garsalix.capture.databinding.AddressEditRecycleviewContentBindingImpl;
import com.garsalix.capture.databinding.BeautySheetBeautyDressBindingImpl;
import com.garsalix.capture.databinding.BottomSheetBackgroundBindingImpl;
import com.garsalix.capture.databinding.BottomSheetCompressBindingImpl;
import com.garsalix.capture.databinding.BottomSheetFormatBindingImpl;
import com.garsalix.capture.databinding.DialogAddPrintBindingImpl;
import com.garsalix.capture.databinding.DialogAlertBindingImpl;
import com.garsalix.capture.databinding.DialogCancelorderBindingImpl;
import com.garsalix.capture.databinding.DialogCheckoutBindingImpl;
import com.garsalix.capture.databinding.DialogCheckoutPrintBindingImpl;
import com.garsalix.capture.databinding.DialogCommonBindingImpl;
import com.garsalix.capture.databinding.DialogCommonChangeclothesBindingImpl;
import com.garsalix.capture.databinding.DialogCourseBindingImpl;
import com.garsalix.capture.databinding.DialogCourseCaptureBindingImpl;
import com.garsalix.capture.databinding.DialogCustomsizeBindingImpl;
import com.garsalix.capture.databinding.DialogDetainmentBindingImpl;
import com.garsalix.capture.databinding.DialogOnSale2BindingImpl;
import com.garsalix.capture.databinding.DialogPbPreviewBindingImpl;
import com.garsalix.capture.databinding.DialogPermissionExplainBindingImpl;
import com.garsalix.capture.databinding.DialogProgressBindingImpl;
import com.garsalix.capture.databinding.DialogPsermissionExplainBindingImpl;
import com.garsalix.capture.databinding.DialogUpdataBindingImpl;
import com.garsalix.capture.databinding.DialogVipStayBindingImpl;
import com.garsalix.capture.databinding.FragmentAlbumBindingImpl;
import com.garsalix.capture.databinding.FragmentAlbumViewPagerBindingImpl;
import com.garsalix.capture.databinding.FragmentChoseBackgrdoundBindingImpl;
import com.garsalix.capture.databinding.FragmentCustomizationBindingImpl;
import com.garsalix.capture.databinding.FragmentDressingBindingImpl;
import com.garsalix.capture.databinding.FragmentEditMenuBindingImpl;
import com.garsalix.capture.databinding.FragmentFacabeautyBindingImpl;
import com.garsalix.capture.databinding.FragmentGuideOneBindingImpl;
import com.garsalix.capture.databinding.FragmentGuideThreeBindingImpl;
import com.garsalix.capture.databinding.FragmentGuideTwoBindingImpl;
import com.garsalix.capture.databinding.FragmentMain1BindingImpl;
import com.garsalix.capture.databinding.FragmentMainBindingImpl;
import com.garsalix.capture.databinding.FragmentMoreSizeBindingImpl;
import com.garsalix.capture.databinding.FragmentOrderBindingImpl;
import com.garsalix.capture.databinding.FragmentPhotosBindingImpl;
import com.garsalix.capture.databinding.FragmentPreviewBindingImpl;
import com.garsalix.capture.databinding.FragmentProfile1BindingImpl;
import com.garsalix.capture.databinding.FragmentProfileBindingImpl;
import com.garsalix.capture.databinding.FragmentSpecificationBindingImpl;
import com.garsalix.capture.databinding.FragmentToolsBindingImpl;
import com.garsalix.capture.databinding.FragmentViewpageOrderBindingImpl;
import com.garsalix.capture.databinding.GridItemMain1BindingImpl;
import com.garsalix.capture.databinding.GridItemMainBindingImpl;
import com.garsalix.capture.databinding.InanFragmentPhotoBindingImpl;
import com.garsalix.capture.databinding.ItemAbTestPayBindingImpl;
import com.garsalix.capture.databinding.ItemHistoryBindingImpl;
import com.garsalix.capture.databinding.ItemHotBindingImpl;
import com.garsalix.capture.databinding.ItemImgMsgBindingImpl;
import com.garsalix.capture.databinding.ItemPermissionExplainBindingImpl;
import com.garsalix.capture.databinding.ListItemClothesBindingImpl;
import com.garsalix.capture.databinding.ListItemMainSplictBindingImpl;
import com.garsalix.capture.databinding.ListItemMoreSizeBindingImpl;
import com.garsalix.capture.databinding.ListItemOrderBindingImpl;
import com.garsalix.capture.databinding.ListItemSpecificationBindingImpl;
import com.garsalix.capture.databinding.MainRecycleviewItemBindingImpl;
import com.garsalix.capture.databinding.OrderRecycleviewItemBindingImpl;
import com.garsalix.capture.databinding.PermissionDeniedLayoutBindingImpl;
import com.garsalix.capture.databinding.PrintOrderDetailBindingImpl;
import com.garsalix.capture.databinding.PrintRecycleviewContentBindingImpl;
import com.garsalix.capture.databinding.PrintRecycleviewContentZntjBindingImpl;
import com.garsalix.capture.databinding.PrintRecycleviewFootBindingImpl;
import com.garsalix.capture.databinding.PrintRecycleviewHeadBindingImpl;
import com.garsalix.capture.databinding.RvItemCartAddPrintBindingImpl;
import com.garsalix.capture.databinding.RvItemCartBindingImpl;
import com.garsalix.capture.databinding.RvItemOrderBindingImpl;
import com.garsalix.capture.databinding.RvItemOrderDetailsBindingImpl;
import com.garsalix.capture.databinding.RvItemOrderDetailsFooterBindingImpl;
import com.garsalix.capture.databinding.UpdataRecycleviewItemBindingImpl;
import com.garsalix.capture.databinding.ViewTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled by static initializers, so each
 * instance answers identically and lookups only read shared data. The methods override
 * DataBinderMapper, and a null or 0 result from them means this mapper has no entry for the
 * layout, tag or id it was asked about.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 113, in the alphabetical order of the layout
   * file names. Zero is never used, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder's test for a positive value is what separates known layouts from unknown ones. A
   * new layout needs a fresh positive number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * one of the two switches and a tag entry in InnerLayoutIdLookup; leaving out any one of these
   * makes it fail to resolve.
   */
  private static final int LAYOUT_ACTIVITYABTESTPAY3 = 1;

  private static final int LAYOUT_ACTIVITYABOUTAPP = 2;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYALBUM = 5;

  private static final int LAYOUT_ACTIVITYC = 6;

  private static final int LAYOUT_ACTIVITYCART = 7;

  private static final int LAYOUT_ACTIVITYCARTINAN = 8;

  private static final int LAYOUT_ACTIVITYCOMPRESS = 9;

  private static final int LAYOUT_ACTIVITYCOURSE = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMIZATION = 11;

  private static final int LAYOUT_ACTIVITYEDIT = 12;

  private static final int LAYOUT_ACTIVITYEDITINAN = 13;

  private static final int LAYOUT_ACTIVITYEPHOTODETAIL = 14;

  private static final int LAYOUT_ACTIVITYEPHOTODETAILS = 15;

  private static final int LAYOUT_ACTIVITYFORMATCONVERT = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYINANCOMPRESS = 18;

  private static final int LAYOUT_ACTIVITYLOGOUT = 19;

  /**
   * activity_main and activity_main_1 get separate numbers (20 and 21) and separate binding
   * classes. Only these numbers and the exact tag literals "layout/activity_main_0" and
   * "layout/activity_main_1_0" keep the two apart.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN1 = 21;

  private static final int LAYOUT_ACTIVITYORDER = 22;

  private static final int LAYOUT_ACTIVITYPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYPREVIEWNEW = 24;

  private static final int LAYOUT_ACTIVITYPREVIEWNEWINAN = 25;

  /**
   * activity_print_order_details (26) and activity_print_orderdetail (27) differ only by an
   * underscore and a trailing s. Each number must stay paired with its own literal and binding
   * class, or a view that passes the tag check would get a binding of the wrong type.
   */
  private static final int LAYOUT_ACTIVITYPRINTORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPRINTORDERDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPRINTORDERDETAILWAITPAY = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSEARCH1 = 30;

  private static final int LAYOUT_ACTIVITYSEARCHCOURSE = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYSPLASH2 = 34;

  private static final int LAYOUT_ACTIVITYSYSPERMISSION = 35;

  private static final int LAYOUT_ACTIVITYTRANSFORM = 36;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 37;

  /**
   * vip_payment sorts before vip_payment_1 because it is a prefix of it, which is why the
   * unsuffixed layout gets the lower number, 38.
   */
  private static final int LAYOUT_ACTIVITYVIPPAYMENT = 38;

  private static final int LAYOUT_ACTIVITYVIPPAYMENT1 = 39;

  private static final int LAYOUT_ACTIVITYWEB = 40;

  private static final int LAYOUT_ADDPRINT = 41;

  private static final int LAYOUT_ADDRESSEDITRECYCLEVIEWCONTENT = 42;

  private static final int LAYOUT_BEAUTYSHEETBEAUTYDRESS = 43;

  private static final int LAYOUT_BOTTOMSHEETBACKGROUND = 44;

  private static final int LAYOUT_BOTTOMSHEETCOMPRESS = 45;

  private static final int LAYOUT_BOTTOMSHEETFORMAT = 46;

  private static final int LAYOUT_DIALOGADDPRINT = 47;

  private static final int LAYOUT_DIALOGALERT = 48;

  private static final int LAYOUT_DIALOGCANCELORDER = 49;

  private static final int LAYOUT_DIALOGCHECKOUT = 50;

  private static final int LAYOUT_DIALOGCHECKOUTPRINT = 51;

  private static final int LAYOUT_DIALOGCOMMON = 52;

  private static final int LAYOUT_DIALOGCOMMONCHANGECLOTHES = 53;

  private static final int LAYOUT_DIALOGCOURSE = 54;

  private static final int LAYOUT_DIALOGCOURSECAPTURE = 55;

  private static final int LAYOUT_DIALOGCUSTOMSIZE = 56;

  private static final int LAYOUT_DIALOGDETAINMENT = 57;

  private static final int LAYOUT_DIALOGONSALE2 = 58;

  private static final int LAYOUT_DIALOGPBPREVIEW = 59;

  private static final int LAYOUT_DIALOGPERMISSIONEXPLAIN = 60;

  private static final int LAYOUT_DIALOGPROGRESS = 61;

  private static final int LAYOUT_DIALOGPSERMISSIONEXPLAIN = 62;

  private static final int LAYOUT_DIALOGUPDATA = 63;

  private static final int LAYOUT_DIALOGVIPSTAY = 64;

  private static final int LAYOUT_FRAGMENTALBUM = 65;

  private static final int LAYOUT_FRAGMENTALBUMVIEWPAGER = 66;

  private static final int LAYOUT_FRAGMENTCHOSEBACKGRDOUND = 67;

  private static final int LAYOUT_FRAGMENTCUSTOMIZATION = 68;

  private static final int LAYOUT_FRAGMENTDRESSING = 69;

  private static final int LAYOUT_FRAGMENTEDITMENU = 70;

  private static final int LAYOUT_FRAGMENTFACABEAUTY = 71;

  private static final int LAYOUT_FRAGMENTGUIDEONE = 72;

  private static final int LAYOUT_FRAGMENTGUIDETHREE = 73;

  private static final int LAYOUT_FRAGMENTGUIDETWO = 74;

  private static final int LAYOUT_FRAGMENTMAIN = 75;

  private static final int LAYOUT_FRAGMENTMAIN1 = 76;

  private static final int LAYOUT_FRAGMENTMORESIZE = 77;

  private static final int LAYOUT_FRAGMENTORDER = 78;

  private static final int LAYOUT_FRAGMENTPHOTOS = 79;

  private static final int LAYOUT_FRAGMENTPREVIEW = 80;

  private static final int LAYOUT_FRAGMENTPROFILE = 81;

  private static final int LAYOUT_FRAGMENTPROFILE1 = 82;

  private static final int LAYOUT_FRAGMENTSPECIFICATION = 83;

  private static final int LAYOUT_FRAGMENTTOOLS = 84;

  private static final int LAYOUT_FRAGMENTVIEWPAGEORDER = 85;

  private static final int LAYOUT_GRIDITEMMAIN = 86;

  private static final int LAYOUT_GRIDITEMMAIN1 = 87;

  private static final int LAYOUT_INANFRAGMENTPHOTO = 88;

  private static final int LAYOUT_ITEMABTESTPAY = 89;

  private static final int LAYOUT_ITEMHISTORY = 90;

  private static final int LAYOUT_ITEMHOT = 91;

  private static final int LAYOUT_ITEMIMGMSG = 92;

  private static final int LAYOUT_ITEMPERMISSIONEXPLAIN = 93;

  private static final int LAYOUT_LISTITEMCLOTHES = 94;

  private static final int LAYOUT_LISTITEMMAINSPLICT = 95;

  private static final int LAYOUT_LISTITEMMORESIZE = 96;

  private static final int LAYOUT_LISTITEMORDER = 97;

  private static final int LAYOUT_LISTITEMSPECIFICATION = 98;

  private static final int LAYOUT_MAINRECYCLEVIEWITEM = 99;

  /**
   * 100 is the last number with a case in getDataBinder's own switch.
   */
  private static final int LAYOUT_ORDERRECYCLEVIEWITEM = 100;

  /**
   * From 101 upward the case blocks live in getDataBinderForUpperLayouts, so a layout numbered
   * here or later resolves only through that method.
   */
  private static final int LAYOUT_PERMISSIONDENIEDLAYOUT = 101;

  private static final int LAYOUT_PRINTORDERDETAIL = 102;

  private static final int LAYOUT_PRINTRECYCLEVIEWCONTENT = 103;

  private static final int LAYOUT_PRINTRECYCLEVIEWCONTENTZNTJ = 104;

  private static final int LAYOUT_PRINTRECYCLEVIEWFOOT = 105;

  private static final int LAYOUT_PRINTRECYCLEVIEWHEAD = 106;

  private static final int LAYOUT_RVITEMCART = 107;

  private static final int LAYOUT_RVITEMCARTADDPRINT = 108;

  private static final int LAYOUT_RVITEMORDER = 109;

  private static final int LAYOUT_RVITEMORDERDETAILS = 110;

  private static final int LAYOUT_RVITEMORDERDETAILSFOOTER = 111;

  private static final int LAYOUT_UPDATARECYCLEVIEWITEM = 112;

  /**
   * 113 is the highest number. It matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_VIEWTABITEM = 113;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Because the table is
   * public and static, it is shared by every instance and can be reached from outside the class,
   * and any write to it after loading changes what getDataBinder resolves. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 113 entries takes at most
   * seven comparisons, since 2^7 = 128.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Each put pairs one resource id with one local number. SparseIntArray places every key in
    // sorted position as it is inserted, so the order of these lines has no effect on lookups. A
    // repeated resource id would silently overwrite its earlier number and leave one layout
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_ab_test_pay3, LAYOUT_ACTIVITYABTESTPAY3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_addaddress, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_addresslist, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_c, LAYOUT_ACTIVITYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_cart_inan, LAYOUT_ACTIVITYCARTINAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_compress, LAYOUT_ACTIVITYCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_customization, LAYOUT_ACTIVITYCUSTOMIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_edit_inan, LAYOUT_ACTIVITYEDITINAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_ephoto_detail, LAYOUT_ACTIVITYEPHOTODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_ephoto_details, LAYOUT_ACTIVITYEPHOTODETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_format_convert, LAYOUT_ACTIVITYFORMATCONVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_inan_compress, LAYOUT_ACTIVITYINANCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_main_1, LAYOUT_ACTIVITYMAIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_preview_new, LAYOUT_ACTIVITYPREVIEWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_preview_new_inan, LAYOUT_ACTIVITYPREVIEWNEWINAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_print_order_details, LAYOUT_ACTIVITYPRINTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_print_orderdetail, LAYOUT_ACTIVITYPRINTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_print_orderdetail_waitpay, LAYOUT_ACTIVITYPRINTORDERDETAILWAITPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_search_1, LAYOUT_ACTIVITYSEARCH1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_search_course, LAYOUT_ACTIVITYSEARCHCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_sys_permission, LAYOUT_ACTIVITYSYSPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_transform, LAYOUT_ACTIVITYTRANSFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_vip_payment, LAYOUT_ACTIVITYVIPPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_vip_payment_1, LAYOUT_ACTIVITYVIPPAYMENT1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.add_print, LAYOUT_ADDPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.address_edit_recycleview_content, LAYOUT_ADDRESSEDITRECYCLEVIEWCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.beauty_sheet_beauty_dress, LAYOUT_BEAUTYSHEETBEAUTYDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.bottom_sheet_background, LAYOUT_BOTTOMSHEETBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.bottom_sheet_compress, LAYOUT_BOTTOMSHEETCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.bottom_sheet_format, LAYOUT_BOTTOMSHEETFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_add_print, LAYOUT_DIALOGADDPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_cancelorder, LAYOUT_DIALOGCANCELORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_checkout, LAYOUT_DIALOGCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_checkout_print, LAYOUT_DIALOGCHECKOUTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_common_changeclothes, LAYOUT_DIALOGCOMMONCHANGECLOTHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_course, LAYOUT_DIALOGCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_course_capture, LAYOUT_DIALOGCOURSECAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_customsize, LAYOUT_DIALOGCUSTOMSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_detainment, LAYOUT_DIALOGDETAINMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_on_sale_2, LAYOUT_DIALOGONSALE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_pb_preview, LAYOUT_DIALOGPBPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_permission_explain, LAYOUT_DIALOGPERMISSIONEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_psermission_explain, LAYOUT_DIALOGPSERMISSIONEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.dialog_vip_stay, LAYOUT_DIALOGVIPSTAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_album_view_pager, LAYOUT_FRAGMENTALBUMVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_chose_backgrdound, LAYOUT_FRAGMENTCHOSEBACKGRDOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_customization, LAYOUT_FRAGMENTCUSTOMIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_dressing, LAYOUT_FRAGMENTDRESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_edit_menu, LAYOUT_FRAGMENTEDITMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_facabeauty, LAYOUT_FRAGMENTFACABEAUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_guide_one, LAYOUT_FRAGMENTGUIDEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_guide_three, LAYOUT_FRAGMENTGUIDETHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_guide_two, LAYOUT_FRAGMENTGUIDETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_main_1, LAYOUT_FRAGMENTMAIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_more_size, LAYOUT_FRAGMENTMORESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_profile_1, LAYOUT_FRAGMENTPROFILE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_specification, LAYOUT_FRAGMENTSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.fragment_viewpage_order, LAYOUT_FRAGMENTVIEWPAGEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.grid_item_main, LAYOUT_GRIDITEMMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.grid_item_main1, LAYOUT_GRIDITEMMAIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.inan_fragment_photo, LAYOUT_INANFRAGMENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.item_ab_test_pay, LAYOUT_ITEMABTESTPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.item_hot, LAYOUT_ITEMHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.item_img_msg, LAYOUT_ITEMIMGMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.item_permission_explain, LAYOUT_ITEMPERMISSIONEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.list_item_clothes, LAYOUT_LISTITEMCLOTHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.list_item_main_splict, LAYOUT_LISTITEMMAINSPLICT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.list_item_more_size, LAYOUT_LISTITEMMORESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.list_item_order, LAYOUT_LISTITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.list_item_specification, LAYOUT_LISTITEMSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.main_recycleview_item, LAYOUT_MAINRECYCLEVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.order_recycleview_item, LAYOUT_ORDERRECYCLEVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.permission_denied_layout, LAYOUT_PERMISSIONDENIEDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.print_order_detail, LAYOUT_PRINTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.print_recycleview_content, LAYOUT_PRINTRECYCLEVIEWCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.print_recycleview_content_zntj, LAYOUT_PRINTRECYCLEVIEWCONTENTZNTJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.print_recycleview_foot, LAYOUT_PRINTRECYCLEVIEWFOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.print_recycleview_head, LAYOUT_PRINTRECYCLEVIEWHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.rv_item_cart, LAYOUT_RVITEMCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.rv_item_cart_add_print, LAYOUT_RVITEMCARTADDPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.rv_item_order, LAYOUT_RVITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.rv_item_order_details, LAYOUT_RVITEMORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.rv_item_order_details_footer, LAYOUT_RVITEMORDERDETAILSFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.updata_recycleview_item, LAYOUT_UPDATARECYCLEVIEWITEM);
        // This last put brings the table to 113 entries, one for each constant from 1 to 113.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsalix.capture.R.layout.view_tab_item, LAYOUT_VIEWTABITEM);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. layoutId chooses the case,
   * and the view's tag must then equal that case's exact string. The possible results are a new
   * binding object on a match; null when layoutId is not one of the 113 layouts; RuntimeException
   * when the layout is known but the view has no tag; and IllegalArgumentException when the tag
   * names some other layout. Each call constructs a fresh binding, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0. For example, an R.layout id belonging to another package's resources
    // is not in the table, so it comes back as 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, since numbering starts at 1. The tag is read only
    // inside this branch, so views from layouts outside the table are never required to carry a
    // tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept final, so the same object is compared in the switch and then
      // passed on to getDataBinderForUpperLayouts.
      final Object tag = view.getTag();
      // The null tag is rejected once, before the switch, so no case block needs its own null
      // handling and a missing tag gets a message distinct from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only numbers 1 to 100 have cases here. Every case either returns or throws, so control
      // leaves this switch without a match only for 101 to 113, which go on to the helper below.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. It compares the tag to one string literal, with the
        // literal on the left so that a non-String tag such as an Integer makes equals return
        // false instead of throwing. It then either constructs the binding from the component and
        // view or throws an exception that names the layout and echoes the received tag.
        case  LAYOUT_ACTIVITYABTESTPAY3: {
          // The match is exact and case-sensitive. If layoutId picks case 1 but the view carries
          // "layout/activity_about_app_0", the test fails here and the exception below is thrown,
          // even though that tag is valid for case 2.
          if ("layout/activity_ab_test_pay3_0".equals(tag)) {
            // component is passed to the binding constructor unchecked, and the view becomes the
            // root that the binding works on.
            return new ActivityAbTestPay3BindingImpl(component, view);
          }
          // The tag is joined into the message through its toString, so a mismatched tag of any
          // type can be read in the exception text.
          throw new IllegalArgumentException("The tag for activity_ab_test_pay3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTAPP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_addaddress_0".equals(tag)) {
            return new ActivityAddaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_addresslist_0".equals(tag)) {
            return new ActivityAddresslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addresslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYC: {
          if ("layout/activity_c_0".equals(tag)) {
            return new ActivityCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTINAN: {
          if ("layout/activity_cart_inan_0".equals(tag)) {
            return new ActivityCartInanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_inan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESS: {
          if ("layout/activity_compress_0".equals(tag)) {
            return new ActivityCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZATION: {
          if ("layout/activity_customization_0".equals(tag)) {
            return new ActivityCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINAN: {
          if ("layout/activity_edit_inan_0".equals(tag)) {
            return new ActivityEditInanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_inan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPHOTODETAIL: {
          if ("layout/activity_ephoto_detail_0".equals(tag)) {
            return new ActivityEphotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ephoto_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPHOTODETAILS: {
          if ("layout/activity_ephoto_details_0".equals(tag)) {
            return new ActivityEphotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ephoto_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMATCONVERT: {
          if ("layout/activity_format_convert_0".equals(tag)) {
            return new ActivityFormatConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_format_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINANCOMPRESS: {
          if ("layout/activity_inan_compress_0".equals(tag)) {
            return new ActivityInanCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inan_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        // equals, rather than a prefix test, is what keeps "layout/activity_main_1_0" from being
        // accepted by this case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN1: {
          if ("layout/activity_main_1_0".equals(tag)) {
            return new ActivityMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWNEW: {
          if ("layout/activity_preview_new_0".equals(tag)) {
            return new ActivityPreviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWNEWINAN: {
          if ("layout/activity_preview_new_inan_0".equals(tag)) {
            return new ActivityPreviewNewInanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_new_inan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTORDERDETAILS: {
          if ("layout/activity_print_order_details_0".equals(tag)) {
            return new ActivityPrintOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTORDERDETAIL: {
          if ("layout/activity_print_orderdetail_0".equals(tag)) {
            return new ActivityPrintOrderdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_orderdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTORDERDETAILWAITPAY: {
          if ("layout/activity_print_orderdetail_waitpay_0".equals(tag)) {
            return new ActivityPrintOrderdetailWaitpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_orderdetail_waitpay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // The tag for activity_search_1 keeps the layout name's own underscore before the 1,
        // giving "layout/activity_search_1_0".
        case  LAYOUT_ACTIVITYSEARCH1: {
          if ("layout/activity_search_1_0".equals(tag)) {
            return new ActivitySearch1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOURSE: {
          if ("layout/activity_search_course_0".equals(tag)) {
            return new ActivitySearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH2: {
          if ("layout/activity_splash2_0".equals(tag)) {
            return new ActivitySplash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSPERMISSION: {
          if ("layout/activity_sys_permission_0".equals(tag)) {
            return new ActivitySysPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFORM: {
          if ("layout/activity_transform_0".equals(tag)) {
            return new ActivityTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAYMENT: {
          if ("layout/activity_vip_payment_0".equals(tag)) {
            return new ActivityVipPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAYMENT1: {
          if ("layout/activity_vip_payment_1_0".equals(tag)) {
            return new ActivityVipPayment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_payment_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPRINT: {
          if ("layout/add_print_0".equals(tag)) {
            return new AddPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSEDITRECYCLEVIEWCONTENT: {
          if ("layout/address_edit_recycleview_content_0".equals(tag)) {
            return new AddressEditRecycleviewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_edit_recycleview_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYSHEETBEAUTYDRESS: {
          if ("layout/beauty_sheet_beauty_dress_0".equals(tag)) {
            return new BeautySheetBeautyDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_sheet_beauty_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBACKGROUND: {
          if ("layout/bottom_sheet_background_0".equals(tag)) {
            return new BottomSheetBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_background is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMPRESS: {
          if ("layout/bottom_sheet_compress_0".equals(tag)) {
            return new BottomSheetCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFORMAT: {
          if ("layout/bottom_sheet_format_0".equals(tag)) {
            return new BottomSheetFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_format is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPRINT: {
          if ("layout/dialog_add_print_0".equals(tag)) {
            return new DialogAddPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELORDER: {
          if ("layout/dialog_cancelorder_0".equals(tag)) {
            return new DialogCancelorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancelorder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKOUT: {
          if ("layout/dialog_checkout_0".equals(tag)) {
            return new DialogCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKOUTPRINT: {
          if ("layout/dialog_checkout_print_0".equals(tag)) {
            return new DialogCheckoutPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkout_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCHANGECLOTHES: {
          if ("layout/dialog_common_changeclothes_0".equals(tag)) {
            return new DialogCommonChangeclothesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_changeclothes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSE: {
          if ("layout/dialog_course_0".equals(tag)) {
            return new DialogCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSECAPTURE: {
          if ("layout/dialog_course_capture_0".equals(tag)) {
            return new DialogCourseCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSIZE: {
          if ("layout/dialog_customsize_0".equals(tag)) {
            return new DialogCustomsizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customsize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAINMENT: {
          if ("layout/dialog_detainment_0".equals(tag)) {
            return new DialogDetainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detainment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONSALE2: {
          if ("layout/dialog_on_sale_2_0".equals(tag)) {
            return new DialogOnSale2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_on_sale_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPBPREVIEW: {
          if ("layout/dialog_pb_preview_0".equals(tag)) {
            return new DialogPbPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pb_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONEXPLAIN: {
          if ("layout/dialog_permission_explain_0".equals(tag)) {
            return new DialogPermissionExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPSERMISSIONEXPLAIN: {
          if ("layout/dialog_psermission_explain_0".equals(tag)) {
            return new DialogPsermissionExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_psermission_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATA: {
          if ("layout/dialog_updata_0".equals(tag)) {
            return new DialogUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPSTAY: {
          if ("layout/dialog_vip_stay_0".equals(tag)) {
            return new DialogVipStayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_stay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMVIEWPAGER: {
          if ("layout/fragment_album_view_pager_0".equals(tag)) {
            return new FragmentAlbumViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSEBACKGRDOUND: {
          if ("layout/fragment_chose_backgrdound_0".equals(tag)) {
            return new FragmentChoseBackgrdoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chose_backgrdound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZATION: {
          if ("layout/fragment_customization_0".equals(tag)) {
            return new FragmentCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRESSING: {
          if ("layout/fragment_dressing_0".equals(tag)) {
            return new FragmentDressingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dressing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMENU: {
          if ("layout/fragment_edit_menu_0".equals(tag)) {
            return new FragmentEditMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACABEAUTY: {
          if ("layout/fragment_facabeauty_0".equals(tag)) {
            return new FragmentFacabeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facabeauty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEONE: {
          if ("layout/fragment_guide_one_0".equals(tag)) {
            return new FragmentGuideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDETHREE: {
          if ("layout/fragment_guide_three_0".equals(tag)) {
            return new FragmentGuideThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDETWO: {
          if ("layout/fragment_guide_two_0".equals(tag)) {
            return new FragmentGuideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN1: {
          if ("layout/fragment_main_1_0".equals(tag)) {
            return new FragmentMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORESIZE: {
          if ("layout/fragment_more_size_0".equals(tag)) {
            return new FragmentMoreSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOS: {
          if ("layout/fragment_photos_0".equals(tag)) {
            return new FragmentPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE1: {
          if ("layout/fragment_profile_1_0".equals(tag)) {
            return new FragmentProfile1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIFICATION: {
          if ("layout/fragment_specification_0".equals(tag)) {
            return new FragmentSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGEORDER: {
          if ("layout/fragment_viewpage_order_0".equals(tag)) {
            return new FragmentViewpageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpage_order is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMMAIN: {
          if ("layout/grid_item_main_0".equals(tag)) {
            return new GridItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_main is invalid. Received: " + tag);
        }
        // grid_item_main1 has no underscore before the 1, unlike activity_main_1, so its tag is
        // "layout/grid_item_main1_0". Each literal follows the layout name exactly as it is
        // spelled.
        case  LAYOUT_GRIDITEMMAIN1: {
          if ("layout/grid_item_main1_0".equals(tag)) {
            return new GridItemMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_main1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INANFRAGMENTPHOTO: {
          if ("layout/inan_fragment_photo_0".equals(tag)) {
            return new InanFragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inan_fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABTESTPAY: {
          if ("layout/item_ab_test_pay_0".equals(tag)) {
            return new ItemAbTestPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ab_test_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOT: {
          if ("layout/item_hot_0".equals(tag)) {
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGMSG: {
          if ("layout/item_img_msg_0".equals(tag)) {
            return new ItemImgMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONEXPLAIN: {
          if ("layout/item_permission_explain_0".equals(tag)) {
            return new ItemPermissionExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLOTHES: {
          if ("layout/list_item_clothes_0".equals(tag)) {
            return new ListItemClothesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clothes is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINSPLICT: {
          if ("layout/list_item_main_splict_0".equals(tag)) {
            return new ListItemMainSplictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_splict is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMORESIZE: {
          if ("layout/list_item_more_size_0".equals(tag)) {
            return new ListItemMoreSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDER: {
          if ("layout/list_item_order_0".equals(tag)) {
            return new ListItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPECIFICATION: {
          if ("layout/list_item_specification_0".equals(tag)) {
            return new ListItemSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINRECYCLEVIEWITEM: {
          if ("layout/main_recycleview_item_0".equals(tag)) {
            return new MainRecycleviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_recycleview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRECYCLEVIEWITEM: {
          if ("layout/order_recycleview_item_0".equals(tag)) {
            return new OrderRecycleviewItemBindingImpl(component, view);
          }
          // Case 100 closes this switch. A value from 101 to 113 passes through with no match and
          // reaches the helper call.
          throw new IllegalArgumentException("The tag for order_recycleview_item is invalid. Received: " + tag);
        }
      }
      // layouts above the first hundred are resolved by a separate helper
      return getDataBinderForUpperLayouts(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId has no entry in the table. Null tells the caller that this mapper
    // cannot bind the view, and no exception is raised.
    return null;
  }

  /**
   * Resolves local numbers 101 to 113 with the same tag check as getDataBinder. It expects the
   * caller to have already translated the resource id and rejected a null tag. Given a number it
   * does not list, including 1 to 100, it returns null instead of throwing. It is public final, so
   * code outside the class can call it but subclasses cannot replace it.
   */
  public final ViewDataBinding getDataBinderForUpperLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the local number, not an R.layout id. Passing a resource id here would
    // match none of the 13 cases and return null.
    switch(localizedLayoutId) {
      // Like every case here, it compares with the literal on the left, so a null tag passed in
      // directly ends in the IllegalArgumentException below, with "Received: null", and not in a
      // NullPointerException.
      case  LAYOUT_PERMISSIONDENIEDLAYOUT: {
        if ("layout/permission_denied_layout_0".equals(tag)) {
          return new PermissionDeniedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_denied_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTORDERDETAIL: {
        if ("layout/print_order_detail_0".equals(tag)) {
          return new PrintOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_order_detail is invalid. Received: " + tag);
      }
      // print_recycleview_content and print_recycleview_content_zntj need separate literals, and
      // equals keeps the shorter one from accepting the longer tag.
      case  LAYOUT_PRINTRECYCLEVIEWCONTENT: {
        if ("layout/print_recycleview_content_0".equals(tag)) {
          return new PrintRecycleviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_recycleview_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTRECYCLEVIEWCONTENTZNTJ: {
        if ("layout/print_recycleview_content_zntj_0".equals(tag)) {
          return new PrintRecycleviewContentZntjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_recycleview_content_zntj is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTRECYCLEVIEWFOOT: {
        if ("layout/print_recycleview_foot_0".equals(tag)) {
          return new PrintRecycleviewFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_recycleview_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTRECYCLEVIEWHEAD: {
        if ("layout/print_recycleview_head_0".equals(tag)) {
          return new PrintRecycleviewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_recycleview_head is invalid. Received: " + tag);
      }
      // rv_item_cart and rv_item_cart_add_print are likewise told apart only by exact comparison
      // of their full tag strings.
      case  LAYOUT_RVITEMCART: {
        if ("layout/rv_item_cart_0".equals(tag)) {
          return new RvItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCARTADDPRINT: {
        if ("layout/rv_item_cart_add_print_0".equals(tag)) {
          return new RvItemCartAddPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_cart_add_print is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMORDER: {
        if ("layout/rv_item_order_0".equals(tag)) {
          return new RvItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMORDERDETAILS: {
        if ("layout/rv_item_order_details_0".equals(tag)) {
          return new RvItemOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMORDERDETAILSFOOTER: {
        if ("layout/rv_item_order_details_footer_0".equals(tag)) {
          return new RvItemOrderDetailsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_order_details_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATARECYCLEVIEWITEM: {
        if ("layout/updata_recycleview_item_0".equals(tag)) {
          return new UpdataRecycleviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for updata_recycleview_item is invalid. Received: " + tag);
      }
      // 113 is the last case. The 13 cases in this switch and the 100 above cover every value that
      // INTERNAL_LAYOUT_ID_LOOKUP holds.
      case  LAYOUT_VIEWTABITEM: {
        if ("layout/view_tab_item_0".equals(tag)) {
          return new ViewTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line, because it calls here only with a table value, and 1
    // to 100 have already returned or thrown in its own switch. Only a direct call with some other
    // number ends here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, running opposite to the tag
   * check in getDataBinder. It returns 0 for a null tag or for one with no entry, so callers must
   * read 0 as no layout, not as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and is never looked up in sKeys.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block. The match is exact:
    // "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main", or the
    // same text in different case, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException, so the conditional turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for several root views that share one layout. It has no per-layout cases: once the
   * first view's tag is checked, it returns null for every input, so every layout of this package
   * binds only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so a null or empty array is screened out first. Without this,
    // indexing an empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view path, where 0 means the layout is
    // not one of this package's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the other views are not inspected. A null element at
      // index 0 throws NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails with the same RuntimeException as the
        // single-view overload. This is the only way the method ends other than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here with null once the first view has a tag.
    return null;
  }

  /**
   * Lists the other mappers to be consulted alongside this one for layouts and variable ids that
   * it does not hold. Each call builds a new list and new mapper instances, so the caller owns
   * what it gets back. The list always has exactly four entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's base-adapter mapper comes first, and list order is the order in which a caller
    // walking the result meets the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These are written with fully qualified names because each class shares the simple name
    // DataBinderMapperImpl with this one, and a plain name would refer to this class.
    result.add(new com.solnero.common.DataBinderMapperImpl());
    result.add(new com.solnero.permissionmanager.DataBinderMapperImpl());
    result.add(new com.solnero.updatelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 4 give a name, and
   * any other id gives null, because SparseArray.get returns null for a missing key and this
   * method passes that null through unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    // For example, id 2 returns "onClick" and id 5 returns null. The first call here runs
    // InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. Because it is a nested static class, Java
   * runs its initializer on first use and not when the outer class loads. Its array is public and
   * mutable, so code outside can read or change entries.
   */
  public static class InnerBrLookup {
    /**
     * Five slots for ids 0 to 4, with no gaps. SparseArray keeps its int keys sorted and searches
     * them by binary search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is paired with "_all", and ids 1 to 4 hold the variable names in alphabetical order:
      // idSize, onClick, orderInfo, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "idSize");
      sKeys.put(2, "onClick");
      sKeys.put(3, "orderInfo");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table read by getLayoutId. It is nested so that its 113 puts run on
   * the first call to getLayoutId and not when the outer class loads. Its keys are the same
   * literals the switch cases compare against, so a tag accepted by getDataBinder can also be
   * mapped back here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 113 passed in is only a sizing hint. HashMap rounds it up to 128 buckets, and with the
     * default load factor of 0.75 the threshold is 96, so the 97th put resizes the table to 256
     * buckets before the static block finishes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Each key is "layout/", then the layout name, then "_0", and each value is that layout's
      // R.layout id. For example, "layout/activity_ab_test_pay3_0" maps back to
      // R.layout.activity_ab_test_pay3, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1. A round trip
      // through getLayoutId and then getDataBinder therefore lands in case
      // LAYOUT_ACTIVITYABTESTPAY3 and passes its tag check.
      sKeys.put("layout/activity_ab_test_pay3_0", com.garsalix.capture.R.layout.activity_ab_test_pay3);
      sKeys.put("layout/activity_about_app_0", com.garsalix.capture.R.layout.activity_about_app);
      sKeys.put("layout/activity_addaddress_0", com.garsalix.capture.R.layout.activity_addaddress);
      sKeys.put("layout/activity_addresslist_0", com.garsalix.capture.R.layout.activity_addresslist);
      sKeys.put("layout/activity_album_0", com.garsalix.capture.R.layout.activity_album);
      sKeys.put("layout/activity_c_0", com.garsalix.capture.R.layout.activity_c);
      sKeys.put("layout/activity_cart_0", com.garsalix.capture.R.layout.activity_cart);
      sKeys.put("layout/activity_cart_inan_0", com.garsalix.capture.R.layout.activity_cart_inan);
      sKeys.put("layout/activity_compress_0", com.garsalix.capture.R.layout.activity_compress);
      sKeys.put("layout/activity_course_0", com.garsalix.capture.R.layout.activity_course);
      sKeys.put("layout/activity_customization_0", com.garsalix.capture.R.layout.activity_customization);
      sKeys.put("layout/activity_edit_0", com.garsalix.capture.R.layout.activity_edit);
      sKeys.put("layout/activity_edit_inan_0", com.garsalix.capture.R.layout.activity_edit_inan);
      sKeys.put("layout/activity_ephoto_detail_0", com.garsalix.capture.R.layout.activity_ephoto_detail);
      sKeys.put("layout/activity_ephoto_details_0", com.garsalix.capture.R.layout.activity_ephoto_details);
      sKeys.put("layout/activity_format_convert_0", com.garsalix.capture.R.layout.activity_format_convert);
      sKeys.put("layout/activity_guide_0", com.garsalix.capture.R.layout.activity_guide);
      sKeys.put("layout/activity_inan_compress_0", com.garsalix.capture.R.layout.activity_inan_compress);
      sKeys.put("layout/activity_logout_0", com.garsalix.capture.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", com.garsalix.capture.R.layout.activity_main);
      sKeys.put("layout/activity_main_1_0", com.garsalix.capture.R.layout.activity_main_1);
      sKeys.put("layout/activity_order_0", com.garsalix.capture.R.layout.activity_order);
      sKeys.put("layout/activity_preview_0", com.garsalix.capture.R.layout.activity_preview);
      sKeys.put("layout/activity_preview_new_0", com.garsalix.capture.R.layout.activity_preview_new);
      sKeys.put("layout/activity_preview_new_inan_0", com.garsalix.capture.R.layout.activity_preview_new_inan);
      sKeys.put("layout/activity_print_order_details_0", com.garsalix.capture.R.layout.activity_print_order_details);
      sKeys.put("layout/activity_print_orderdetail_0", com.garsalix.capture.R.layout.activity_print_orderdetail);
      sKeys.put("layout/activity_print_orderdetail_waitpay_0", com.garsalix.capture.R.layout.activity_print_orderdetail_waitpay);
      sKeys.put("layout/activity_search_0", com.garsalix.capture.R.layout.activity_search);
      sKeys.put("layout/activity_search_1_0", com.garsalix.capture.R.layout.activity_search_1);
      sKeys.put("layout/activity_search_course_0", com.garsalix.capture.R.layout.activity_search_course);
      sKeys.put("layout/activity_setting_0", com.garsalix.capture.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.garsalix.capture.R.layout.activity_splash);
      sKeys.put("layout/activity_splash2_0", com.garsalix.capture.R.layout.activity_splash2);
      sKeys.put("layout/activity_sys_permission_0", com.garsalix.capture.R.layout.activity_sys_permission);
      sKeys.put("layout/activity_transform_0", com.garsalix.capture.R.layout.activity_transform);
      sKeys.put("layout/activity_tutorial_0", com.garsalix.capture.R.layout.activity_tutorial);
      sKeys.put("layout/activity_vip_payment_0", com.garsalix.capture.R.layout.activity_vip_payment);
      sKeys.put("layout/activity_vip_payment_1_0", com.garsalix.capture.R.layout.activity_vip_payment_1);
      sKeys.put("layout/activity_web_0", com.garsalix.capture.R.layout.activity_web);
      sKeys.put("layout/add_print_0", com.garsalix.capture.R.layout.add_print);
      sKeys.put("layout/address_edit_recycleview_content_0", com.garsalix.capture.R.layout.address_edit_recycleview_content);
      sKeys.put("layout/beauty_sheet_beauty_dress_0", com.garsalix.capture.R.layout.beauty_sheet_beauty_dress);
      sKeys.put("layout/bottom_sheet_background_0", com.garsalix.capture.R.layout.bottom_sheet_background);
      sKeys.put("layout/bottom_sheet_compress_0", com.garsalix.capture.R.layout.bottom_sheet_compress);
      sKeys.put("layout/bottom_sheet_format_0", com.garsalix.capture.R.layout.bottom_sheet_format);
      sKeys.put("layout/dialog_add_print_0", com.garsalix.capture.R.layout.dialog_add_print);
      sKeys.put("layout/dialog_alert_0", com.garsalix.capture.R.layout.dialog_alert);
      sKeys.put("layout/dialog_cancelorder_0", com.garsalix.capture.R.layout.dialog_cancelorder);
      sKeys.put("layout/dialog_checkout_0", com.garsalix.capture.R.layout.dialog_checkout);
      sKeys.put("layout/dialog_checkout_print_0", com.garsalix.capture.R.layout.dialog_checkout_print);
      sKeys.put("layout/dialog_common_0", com.garsalix.capture.R.layout.dialog_common);
      sKeys.put("layout/dialog_common_changeclothes_0", com.garsalix.capture.R.layout.dialog_common_changeclothes);
      sKeys.put("layout/dialog_course_0", com.garsalix.capture.R.layout.dialog_course);
      sKeys.put("layout/dialog_course_capture_0", com.garsalix.capture.R.layout.dialog_course_capture);
      sKeys.put("layout/dialog_customsize_0", com.garsalix.capture.R.layout.dialog_customsize);
      sKeys.put("layout/dialog_detainment_0", com.garsalix.capture.R.layout.dialog_detainment);
      sKeys.put("layout/dialog_on_sale_2_0", com.garsalix.capture.R.layout.dialog_on_sale_2);
      sKeys.put("layout/dialog_pb_preview_0", com.garsalix.capture.R.layout.dialog_pb_preview);
      sKeys.put("layout/dialog_permission_explain_0", com.garsalix.capture.R.layout.dialog_permission_explain);
      sKeys.put("layout/dialog_progress_0", com.garsalix.capture.R.layout.dialog_progress);
      sKeys.put("layout/dialog_psermission_explain_0", com.garsalix.capture.R.layout.dialog_psermission_explain);
      sKeys.put("layout/dialog_updata_0", com.garsalix.capture.R.layout.dialog_updata);
      sKeys.put("layout/dialog_vip_stay_0", com.garsalix.capture.R.layout.dialog_vip_stay);
      sKeys.put("layout/fragment_album_0", com.garsalix.capture.R.layout.fragment_album);
      sKeys.put("layout/fragment_album_view_pager_0", com.garsalix.capture.R.layout.fragment_album_view_pager);
      sKeys.put("layout/fragment_chose_backgrdound_0", com.garsalix.capture.R.layout.fragment_chose_backgrdound);
      sKeys.put("layout/fragment_customization_0", com.garsalix.capture.R.layout.fragment_customization);
      sKeys.put("layout/fragment_dressing_0", com.garsalix.capture.R.layout.fragment_dressing);
      sKeys.put("layout/fragment_edit_menu_0", com.garsalix.capture.R.layout.fragment_edit_menu);
      sKeys.put("layout/fragment_facabeauty_0", com.garsalix.capture.R.layout.fragment_facabeauty);
      sKeys.put("layout/fragment_guide_one_0", com.garsalix.capture.R.layout.fragment_guide_one);
      sKeys.put("layout/fragment_guide_three_0", com.garsalix.capture.R.layout.fragment_guide_three);
      sKeys.put("layout/fragment_guide_two_0", com.garsalix.capture.R.layout.fragment_guide_two);
      sKeys.put("layout/fragment_main_0", com.garsalix.capture.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_1_0", com.garsalix.capture.R.layout.fragment_main_1);
      sKeys.put("layout/fragment_more_size_0", com.garsalix.capture.R.layout.fragment_more_size);
      sKeys.put("layout/fragment_order_0", com.garsalix.capture.R.layout.fragment_order);
      sKeys.put("layout/fragment_photos_0", com.garsalix.capture.R.layout.fragment_photos);
      sKeys.put("layout/fragment_preview_0", com.garsalix.capture.R.layout.fragment_preview);
      sKeys.put("layout/fragment_profile_0", com.garsalix.capture.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_1_0", com.garsalix.capture.R.layout.fragment_profile_1);
      sKeys.put("layout/fragment_specification_0", com.garsalix.capture.R.layout.fragment_specification);
      sKeys.put("layout/fragment_tools_0", com.garsalix.capture.R.layout.fragment_tools);
      sKeys.put("layout/fragment_viewpage_order_0", com.garsalix.capture.R.layout.fragment_viewpage_order);
      sKeys.put("layout/grid_item_main_0", com.garsalix.capture.R.layout.grid_item_main);
      sKeys.put("layout/grid_item_main1_0", com.garsalix.capture.R.layout.grid_item_main1);
      sKeys.put("layout/inan_fragment_photo_0", com.garsalix.capture.R.layout.inan_fragment_photo);
      sKeys.put("layout/item_ab_test_pay_0", com.garsalix.capture.R.layout.item_ab_test_pay);
      sKeys.put("layout/item_history_0", com.garsalix.capture.R.layout.item_history);
      sKeys.put("layout/item_hot_0", com.garsalix.capture.R.layout.item_hot);
      sKeys.put("layout/item_img_msg_0", com.garsalix.capture.R.layout.item_img_msg);
      sKeys.put("layout/item_permission_explain_0", com.garsalix.capture.R.layout.item_permission_explain);
      sKeys.put("layout/list_item_clothes_0", com.garsalix.capture.R.layout.list_item_clothes);
      sKeys.put("layout/list_item_main_splict_0", com.garsalix.capture.R.layout.list_item_main_splict);
      sKeys.put("layout/list_item_more_size_0", com.garsalix.capture.R.layout.list_item_more_size);
      sKeys.put("layout/list_item_order_0", com.garsalix.capture.R.layout.list_item_order);
      sKeys.put("layout/list_item_specification_0", com.garsalix.capture.R.layout.list_item_specification);
      sKeys.put("layout/main_recycleview_item_0", com.garsalix.capture.R.layout.main_recycleview_item);
      sKeys.put("layout/order_recycleview_item_0", com.garsalix.capture.R.layout.order_recycleview_item);
      // permission_denied_layout is the first key whose layout falls in the upper range, 101, so
      // getDataBinder resolves its tag in getDataBinderForUpperLayouts.
      sKeys.put("layout/permission_denied_layout_0", com.garsalix.capture.R.layout.permission_denied_layout);
      sKeys.put("layout/print_order_detail_0", com.garsalix.capture.R.layout.print_order_detail);
      sKeys.put("layout/print_recycleview_content_0", com.garsalix.capture.R.layout.print_recycleview_content);
      sKeys.put("layout/print_recycleview_content_zntj_0", com.garsalix.capture.R.layout.print_recycleview_content_zntj);
      sKeys.put("layout/print_recycleview_foot_0", com.garsalix.capture.R.layout.print_recycleview_foot);
      sKeys.put("layout/print_recycleview_head_0", com.garsalix.capture.R.layout.print_recycleview_head);
      sKeys.put("layout/rv_item_cart_0", com.garsalix.capture.R.layout.rv_item_cart);
      sKeys.put("layout/rv_item_cart_add_print_0", com.garsalix.capture.R.layout.rv_item_cart_add_print);
      sKeys.put("layout/rv_item_order_0", com.garsalix.capture.R.layout.rv_item_order);
      sKeys.put("layout/rv_item_order_details_0", com.garsalix.capture.R.layout.rv_item_order_details);
      sKeys.put("layout/rv_item_order_details_footer_0", com.garsalix.capture.R.layout.rv_item_order_details_footer);
      sKeys.put("layout/updata_recycleview_item_0", com.garsalix.capture.R.layout.updata_recycleview_item);
      // This is the last entry. A repeated key anywhere in this block would overwrite the earlier
      // value and leave the map one entry short of 113, so that layout's tag would map back to the
      // wrong resource id.
      sKeys.put("layout/view_tab_item_0", com.garsalix.capture.R.layout.view_tab_item);
    }
  }
}

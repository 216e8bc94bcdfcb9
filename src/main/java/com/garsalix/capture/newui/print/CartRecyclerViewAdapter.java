/*
 * Backs the print cart's RecyclerView. It picks a layout for each row position and binds header,
 * cart item, add-print and footer rows from the adapter's items list. The last two rows are the
 * add-print row and the footer, so the select-all checks compare selectedItems against
 * items.size() - 2. Tapping a cart row's checkbox, plus or minus control selects it, copies the
 * new count into matching selected items through applyPrintCount, and asks the host to refresh the
 * select-all state and the price. The host must be a CartActivity. Each row's checked state is
 * kept both in selectedItems and as a Boolean view tag under checkedTagKey, which the click
 * handlers read back.
 */
package com.garsalix.capture.newui.print;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.base.ui.adapter.BaseMultipleBindingAdapter;
import com.garsalix.capture.databinding.PrintRecycleviewContentZntjBinding;
import com.garsalix.capture.databinding.PrintRecycleviewFootBinding;
import com.garsalix.capture.databinding.PrintRecycleviewHeadBinding;
import com.garsalix.capture.databinding.RvItemCartAddPrintBinding;
import com.garsalix.capture.databinding.RvItemCartBinding;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

import app.print.handlers.CartItemImageTarget;
import app.print.handlers.CartDialogDismissClickListener;
import app.print.handlers.PrintCart;
import app.camera.util.DateUtils;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CartRecyclerViewAdapter extends BaseMultipleBindingAdapter<Object> {
    /**
     * View-type codes that getItemLayoutId maps to layouts; typeHead and typeFoot select the
     * header and footer layouts.
     */
    public int typeHead = 10001;
    public int typeItem = 10002;
    public int typeFoot = 10003;
    /**
     * Same value as the 255 count cap in the plus handler, and also used as the view type of the
     * add-print row: getItemViewType returns it for the second-to-last position and
     * getItemLayoutId maps it to the add-print layout.
     */
    public int maxPrintCount = 255;
    public CartHost host; // 用于宿主回调
    /**
     * Cart items that are currently checked. Print counts change only for items in this list (see
     * applyPrintCount), and getTotalPrintCount sums only these.
     */
    public ArrayList<CartPrintItem> selectedItems = new ArrayList<>();
    /**
     * Cleared when the zntj row is tapped. While true, the select-all checks in the plus and minus
     * handlers allow one more non-cart row (items.size() - 3).
     */
    public boolean zntjChecked = false;

    public boolean headerHidden = false;
    public boolean addPrintVisible = false;
    /**
     * Resource id used as the view-tag key for the checked flag; it stays -1 until the constructor
     * resolves it by name.
     */
    public int checkedTagKey = -1;
    public Context context;

    public CartRecyclerViewAdapter(Context context) {
        this.context = context;
        // Resolves the id named rv_item_cart_tag_checked at runtime; getIdentifier returns 0 when
        // no such id exists.
        checkedTagKey = H_App.instance.getResources().getIdentifier("rv_item_cart_tag_checked","id",H_App.instance.getPackageName());
    }

    /**
     * Any view type other than the four named ones falls through to the zntj content layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == typeHead) {
            return R.layout.print_recycleview_head;
        } else if (viewType == typeFoot) {
            return R.layout.print_recycleview_foot;
        } else if (viewType == maxPrintCount) {
            return R.layout.rv_item_cart_add_print;
        } else if (viewType == typeItem) {
            return R.layout.rv_item_cart;
        } else {
            return R.layout.print_recycleview_content_zntj;
        }
    }

    /**
     * Dispatches on the generated binding class, so the layout chosen in getItemLayoutId decides
     * which branch runs. The final else assumes an RvItemCartBinding and a CartPrintItem at
     * position.
     */
    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        if (binding instanceof PrintRecycleviewHeadBinding) {
            PrintRecycleviewHeadBinding binding1 = (PrintRecycleviewHeadBinding) binding;
            binding1.b.setVisibility(View.VISIBLE);
            binding1.a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only when DateUtils.isClickAllowed() returns true; host must be a
                    // non-null CartActivity here.
                    if (DateUtils.isClickAllowed()) {
                        ((CartActivity)host).showAddPrintDialog();
                    }
                }
            });
            if (headerHidden) {
                binding1.a.setVisibility(View.GONE);
            } else {
                binding1.a.setVisibility(View.VISIBLE);
            }
        } else if (binding instanceof PrintRecycleviewFootBinding) {
            PrintRecycleviewFootBinding binding1 = (PrintRecycleviewFootBinding) binding;

        } else if (binding instanceof PrintRecycleviewContentZntjBinding) {
            PrintRecycleviewContentZntjBinding binding1 = (PrintRecycleviewContentZntjBinding) binding;
            CartPrintItem printItem = (CartPrintItem) items.get(position);
            String sizeinfo = printItem.getIdSize().getTitle();
            String color = printItem.getCurrentBgColor();
            String imageName = printItem.getIdSize().getPixel();
            String chicun = printItem.getIdSize().getSize();
            int pdCount = printItem.getPdCount();
            binding1.e.setText(sizeinfo);
            binding1.a.setText(color);
            binding1.d.setText(imageName);
            binding1.b.setText(chicun);
            binding1.c.setText(String.format(context.getResources().getString(R.string.cart_zp_count), pdCount));
            // The image URL is keyed by the current background colour; items with isZZFW() read
            // the dressing image map instead.
            String photourl = printItem.getImages().get(printItem.getCurrentBgColor());
            if (printItem.isZZFW()) {
                photourl = printItem.getDressingImages().get(printItem.getCurrentBgColor());
            }
            Glide.with(binding1.f)
                    .load(photourl)
                    .into(binding1.f);

            // Rebuilds the list through the host's adapter: a leading placeholder row, every
            // PrintCart item with its ZNTJ flag cleared, then a footer placeholder. Because every
            // flag was just cleared, the loop below leaves every cart item selected before the
            // full refresh.
            binding1.g.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartActivity activity = (CartActivity) host;
                    activity.adapter.clearItems();
                    activity.adapter.zntjChecked = false;
                    Object zntjItem = new Object();
                    activity.adapter.items.add(zntjItem);
                    activity.adapter.notifyItemInserted(activity.adapter.items.size());
                    for (CartPrintItem cartPrintItem : PrintCart.getInstance().cartItems) {
                        cartPrintItem.setZNTJ(false);
                        activity.adapter.items.add(cartPrintItem);
                        activity.adapter.notifyItemInserted(activity.adapter.items.size());
                    }
                    Object footItem = new Object();
                    activity.adapter.items.add(footItem);
                    activity.adapter.notifyItemInserted(activity.adapter.items.size());
                    activity.adapter.selectedItems.clear();
                    for (int i = 0; i < PrintCart.getInstance().cartItems.size(); i++) {
                        CartPrintItem cartPrintItem = PrintCart.getInstance().cartItems.get(i);
                        if (!cartPrintItem.isZNTJ()) {
                            activity.adapter.selectedItems.add(cartPrintItem);
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                }
            });
        } else if (binding instanceof RvItemCartAddPrintBinding) {
            RvItemCartAddPrintBinding binding1 = (RvItemCartAddPrintBinding) binding;
            // The price text is formatted with the fixed value 5, and the tip shows "2" for VIP
            // users and "5" otherwise.
            binding1.a.setText(H_App.instance.getResources().getString(R.string.cart_add_print_price, 5));
            if (addPrintVisible) {
                binding1.d.setVisibility(View.VISIBLE);
                binding1.c.setVisibility(View.VISIBLE);
            } else {
                binding1.d.setVisibility(View.GONE);
                binding1.c.setVisibility(View.GONE);
            }
            String count = "5";
            if (UserManager.INSTANCE.isVip()) {
                count = "2";
            }
            binding1.g.setText(H_App.instance.getResources().getString(R.string.add_print_btn_tip, count));
            // Sends a tracking event first, then opens the host's add-print dialog only when host
            // is not null.
            binding1.b.setOnClickListener(v -> {
                //神策事件
                SensorsTrackerWrapper.trackInanClickEvent("","冲印包邮","","","加印");

                if (host != null) {
                    ((CartActivity) host).showAddPrintDialog();
                }
            });
        } else {
            RvItemCartBinding binding1 = (RvItemCartBinding) binding;
            CartPrintItem printItem = (CartPrintItem) items.get(position);
            String imageName = printItem.getIdSize().getPixel();
            String chicun = printItem.getIdSize().getSize();
            String sizeinfo = printItem.getIdSize().getTitle();
            String color = printItem.getCurrentBgColor();
            String url = printItem.getImages().get(color);
            if (printItem.isZZFW()) {
                url = printItem.getDressingImages().get(color);
            }
            String finalUrl = url;
            // Loading is posted to the view's queue so it runs after this bind returns; finalUrl
            // exists because the lambda needs an effectively final copy.
            binding1.A.post(() -> {
                loadImage(binding1, finalUrl);
            });
            binding1.H.setText(sizeinfo);
            binding1.n.setText(color);
            // Strips "px" and both ASCII and full-width colons, so for example "295x413px" is
            // shown as "295x413".
            imageName = imageName.replaceAll("px","");
            imageName = imageName.replaceAll(":","");
            imageName = imageName.replaceAll("：","");
            binding1.C.setText(imageName);
            // Same cleanup for the size text, for example "25x35mm" is shown as "25x35".
            chicun = chicun.replaceAll("mm","");
            chicun = chicun.replaceAll(":","");
            chicun = chicun.replaceAll("：","");
            binding1.u.setText(chicun);
            // This text is what the plus and minus handlers parse back as the current count,
            // rather than calling getPrintCount().
            binding1.f.setText(printItem.getPrintCount() + "");

            // items holds the cart rows plus the add-print and footer rows, so equality with
            // items.size() - 2 means every cart row is selected, and the host's select-all control
            // is switched on too.
            if (selectedItems.size() == items.size() - 2) {
                ((CartActivity)host).updateSelectAllState(true);
                setItemChecked(true,binding1.e,binding1.h);
            } else if (selectedItems.size() == 0) {
                setItemChecked(false,binding1.e,binding1.h);
            } else {
                // Otherwise the row is checked when any selected item has the same image URL. The
                // row's own isZZFW() decides whether the dressing URL is compared. The last
                // iteration unchecks the row when nothing matched.
                for (int i = 0; i <selectedItems.size(); i++) {
                    CartPrintItem cartPrintItem = selectedItems.get(i);
                    String purl = cartPrintItem.getImages().get(cartPrintItem.getCurrentBgColor());
                    if (printItem.isZZFW()) {
                         purl = cartPrintItem.getDressingImages().get(cartPrintItem.getCurrentBgColor());
                    }
                    if (TextUtils.equals(url,purl)) {
                        setItemChecked(true,binding1.e,binding1.h);
                        break;
                    }
                    if (i == selectedItems.size()-1) {
                        setItemChecked(false,binding1.e,binding1.h);
                    }
                }
            }

            // Equals getPrintCount() because it is parsed from the text set above. It picks the
            // minus icon: ibg_g above one copy, ibg at one.
            int pdCount = Integer.parseInt(binding1.f.getText().toString());
            Bitmap ibg = BitmapFactory.decodeResource(H_App.instance.getResources(), R.mipmap.new_print_sub_normal);
            Bitmap ibg_g = BitmapFactory.decodeResource(H_App.instance.getResources(), R.mipmap.new_print_sub);
            if (pdCount > 1) {
                binding1.g.setImageBitmap(ibg_g);
            } else {
                binding1.g.setImageBitmap(ibg);
            }
            // Opens a centred, cancellable dialog that is big_img_width wide. Items with isZZFW()
            // show the dressing compose image, and the others show the plain image for the current
            // colour.
            binding1.B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String bg = printItem.getImages().get(printItem.getCurrentBgColor());
                    String bigBg = bg;
                    if (printItem.isZZFW()) {
                        bigBg = printItem.getDressingComposeImages().get(printItem.getCurrentBgColor());
                    }
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_show_big_img_dialog, null);
                    Dialog dialog = new Dialog(context, R.style.bottom_dialog_style);
                    dialog.setContentView(view);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    dialog.setCancelable(true);

                    ImageView closeIv = view.findViewById(R.id.iv_close);
                    ImageView bigImg = view.findViewById(R.id.img_big);
                    closeIv.setOnClickListener(new CartDialogDismissClickListener(CartRecyclerViewAdapter.this, dialog));
                    Glide.with(bigImg)
                            .asBitmap()
                            .load(bigBg)
                            .into(bigImg);

                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = context.getResources().getDimensionPixelSize(R.dimen.big_img_width);
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(params);

                    dialog.show();
                }
            });
            // Unit price per copy: 15 for VIP users and 20 otherwise. The bind path and both count
            // handlers use it.
            int danjia = UserManager.INSTANCE.isVip() ? 15 : 20;
            // Minus handler. An unchecked row is selected first because applyPrintCount only
            // updates items in selectedItems. The zntjChecked test lets the select-all count allow
            // one extra non-cart row.
            binding1.g.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean b = (Boolean) binding1.e.getTag(checkedTagKey);
                    boolean isChecked = false;
                    if (b != null && b) {
                        isChecked = true;
                    }
                    if (!isChecked) {
                        selectedItems.add(printItem);
                        setItemChecked(true,binding1.e,binding1.h);
                        if (zntjChecked && selectedItems.size() == items.size() - 3) {
                            ((CartActivity)host).updateSelectAllState(true);
                        } else if (!zntjChecked && selectedItems.size() == items.size() - 2) {
                            ((CartActivity)host).updateSelectAllState(true);
                        } else {
                            ((CartActivity)host).updateSelectAllState(false);
                        }
                        ((CartActivity) host).updatePriceDisplay();
                    }
                    // The count never drops below one. Going from 1 gives 0, which matches neither
                    // branch, so the text, the item's count and the prices stay unchanged.
                    int count = Integer.parseInt(binding1.f.getText().toString());
                    count = count - 1;
                    if (count > 1) {
                        binding1.f.setText(count + "");
                        binding1.g.setImageBitmap(ibg_g);
                        String bg = printItem.getImages().get(printItem.getCurrentBgColor());
                        String num = bg;
                        if (printItem.isZZFW()) {
                            num = printItem.getDressingImages().get(printItem.getCurrentBgColor());
                        }
                        applyPrintCount(CartRecyclerViewAdapter.this,num,printItem.isZZFW(),count);
                        ((CartActivity) host).updatePriceDisplay();
                    } else if (count == 1) {
                        binding1.f.setText(count + "");
                        binding1.g.setImageBitmap(ibg);
                        String bg = printItem.getImages().get(printItem.getCurrentBgColor());
                        String num = bg;
                        if (printItem.isZZFW()) {
                            num = printItem.getDressingImages().get(printItem.getCurrentBgColor());
                        }
                        applyPrintCount(CartRecyclerViewAdapter.this,num,printItem.isZZFW(),count);
                        ((CartActivity) host).updatePriceDisplay();
                    }

                    // Reruns the bind-path price formula with the new count. For example, a
                    // non-VIP row at position 0 with count 3 gives allPrice 60 and discountPrice
                    // 20 + 2 * 5 = 30.
                    if (count > 0) {
                        int allPrice = danjia * count;
                        int discountPrice = 0;
                        if (position == 0) {
                            discountPrice = danjia + (count - 1) * 5;
                        } else {
                            discountPrice = 5 * count;
                        }
                        binding1.s.setText(allPrice + "");

                        binding1.x.setText(allPrice+"");
                        binding1.k.setText(discountPrice+"");

                        int jianweishu = 0;
                        if (position == 0) {
                            if (count == 1) {
                                jianweishu = 0;
                            } else {
                                jianweishu = 4;
                            }
                        } else {
                            jianweishu = 4;
                        }
                        binding1.r.setVisibility(jianweishu);

                        int pingtaiyouhui = 0;
                        if (position == 0) {
                            if (count == 1) {
                                pingtaiyouhui = 4;
                            } else {
                                pingtaiyouhui = 0;
                            }
                        } else {
                            pingtaiyouhui = 0;
                        }
                        binding1.w.setVisibility(pingtaiyouhui);
                        binding1.j.setVisibility(pingtaiyouhui);
                    }
                }
            });

            // Plus handler. Like the minus handler, it selects an unchecked row first, then raises
            // the count by one. At 255 or more it only shows the cart_max_count toast.
            binding1.d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean b = (Boolean) binding1.e.getTag(checkedTagKey);
                    boolean isChecked = false;
                    if (b != null && b) {
                        isChecked = true;
                    }
                    if (!isChecked) {
                        selectedItems.add(printItem);
                        setItemChecked(true,binding1.e,binding1.h);
                        if (zntjChecked && selectedItems.size() == items.size() - 3) {
                            ((CartActivity)host).updateSelectAllState(true);
                        } else if (!zntjChecked && selectedItems.size() == items.size() - 2) {
                            ((CartActivity)host).updateSelectAllState(true);
                        } else {
                            ((CartActivity)host).updateSelectAllState(false);
                        }
                        ((CartActivity) host).updatePriceDisplay();
                    }
                    int count = Integer.parseInt(binding1.f.getText().toString());
                    if (count >= 255) {
                        AppUtils2.showToast(binding1.f.getContext().getString(R.string.cart_max_count));
                    } else {
                        count = count + 1;
                        binding1.f.setText(count + "");
                        binding1.g.setImageBitmap(ibg_g);
                        String bg = printItem.getImages().get(printItem.getCurrentBgColor());
                        String num = bg;
                        if (printItem.isZZFW()) {
                            num = printItem.getDressingImages().get(printItem.getCurrentBgColor());
                        }
                        // Copies the new count into every selected item whose image URL matches
                        // this row's, before the host recomputes the price display.
                        applyPrintCount(CartRecyclerViewAdapter.this,num,printItem.isZZFW(),count);
                        getTotalPrintCount();
                        ((CartActivity) host).updatePriceDisplay();

                        int allPrice = danjia * count;
                        int discountPrice = 0;
                        if (position == 0) {
                            discountPrice = danjia + (count - 1) * 5;
                        } else {
                            discountPrice = 5 * count;
                        }
                        binding1.s.setText(allPrice + "");

                        binding1.x.setText(allPrice+"");
                        binding1.k.setText(discountPrice+"");

                        int jianweishu = 0;
                        if (position == 0) {
                            if (count == 1) {
                                jianweishu = 0;
                            } else {
                                jianweishu = 4;
                            }
                        } else {
                            jianweishu = 4;
                        }
                        binding1.r.setVisibility(jianweishu);

                        int pingtaiyouhui = 0;
                        if (position == 0) {
                            if (count == 1) {
                                pingtaiyouhui = 4;
                            } else {
                                pingtaiyouhui = 0;
                            }
                        } else {
                            pingtaiyouhui = 0;
                        }
                        binding1.w.setVisibility(pingtaiyouhui);
                        binding1.j.setVisibility(pingtaiyouhui);
                    }
                }
            });

            // Checkbox toggle. isChecked is read from the tag before setItemChecked flips it at
            // the end, so adding and removing stay in step with the displayed state.
            binding1.b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean b = (Boolean) binding1.e.getTag(checkedTagKey);
                    boolean isChecked = false;
                    if (b != null && b) {
                        isChecked = true;
                    }
                    if (!isChecked) {
                        selectedItems.add(printItem);
                        if (!zntjChecked && selectedItems.size() == items.size() - 2) {
                            ((CartActivity)host).updateSelectAllState(true);
                        } else {
                            ((CartActivity)host).updateSelectAllState(false);
                        }
                    } else {
                        // ArrayList.remove(Object) drops only the first entry equal to printItem.
                        selectedItems.remove(printItem);
                        ((CartActivity)host).updateSelectAllState(false);
                    }

                    ((CartActivity) host).updatePriceDisplay();
                    setItemChecked(!isChecked,binding1.e,binding1.h);
                }
            });

            // The row at items.size() - 3 is the last cart row, so binding it triggers a
            // total-count pass and a host price refresh.
            if (position == items.size()-3) {
                getTotalPrintCount();
                ((CartActivity) host).updatePriceDisplay();
            }

            // allPrice is danjia times the copies. discountPrice gives the row at position 0
            // danjia for the first copy plus 5 for each extra copy, and every other row 5 per
            // copy. Example: VIP, position 0, pdCount 2 gives 30 and 15 + 5 = 20; at position 2
            // the same count gives 30 and 10.
            int allPrice = danjia * pdCount;
            int discountPrice = 0;

            if (position == 0) {
                discountPrice = danjia + (pdCount - 1) * 5;
            } else {
                discountPrice = 5 * pdCount;
            }
            binding1.s.setText(allPrice + "");

            binding1.x.setText(allPrice+"");
            binding1.k.setText(discountPrice+"");

            // The visibility values are View constants: 0 is VISIBLE and 4 is INVISIBLE. r is
            // visible only for the position-0 row with one copy, and w and j are hidden in exactly
            // that case.
            int jianweishu = 0;
            if (position == 0) {
                if (pdCount == 1) {
                    jianweishu = 0;
                } else {
                    jianweishu = 4;
                }
            } else {
                jianweishu = 4;
            }
            binding1.r.setVisibility(jianweishu);

            int pingtaiyouhui = 0;
            if (position == 0) {
                if (pdCount == 1) {
                    pingtaiyouhui = 4;
                } else {
                    pingtaiyouhui = 0;
                }
            } else {
                pingtaiyouhui = 0;
            }
            binding1.w.setVisibility(pingtaiyouhui);
            binding1.j.setVisibility(pingtaiyouhui);
        }
    }

    /**
     * Shows the checked or unchecked background on the first view and switches the second between
     * VISIBLE and INVISIBLE. It also stores the flag as a Boolean tag under checkedTagKey, which
     * the click handlers read to decide whether to add or remove.
     */
    public final void setItemChecked(boolean checked, View rvItemCartTagChecked, ImageView rvItemCartTagChecked1) {
        int backPic = R.drawable.rv_item_cart_tag_checked;
        int vis = View.VISIBLE;

        if (!checked) {
            backPic = R.drawable.rv_item_cart_tag_un_checked;
            vis = View.INVISIBLE;
        }

        rvItemCartTagChecked.setBackgroundResource(backPic);
        rvItemCartTagChecked1.setVisibility(vis);

        rvItemCartTagChecked.setTag(checkedTagKey,checked);
    }

    /**
     * Matches selected items by image URL rather than by identity, so every selected item sharing
     * the URL gets count. isZZFW comes from the clicked row and decides whether dressing URLs are
     * compared. Items outside selectedItems are never updated.
     */
    public static void applyPrintCount(CartRecyclerViewAdapter recyclerViewAdapter,String compareName, boolean isZZFW, int count) {
        for (int j = 0; j < recyclerViewAdapter.selectedItems.size(); j++) {
            CartPrintItem item = recyclerViewAdapter.selectedItems.get(j);
            String bg = item.getImages().get(item.getCurrentBgColor());
            String finalBg = bg;
            if (isZZFW) {
                finalBg = item.getDressingImages().get(item.getCurrentBgColor());
            }
            if (TextUtils.equals(compareName, finalBg)) {
                item.setPrintCount(count);
            }
        }
    }

    /**
     * Classifies positions from the end: the last is the footer, the one before it is the
     * add-print row, and every other position is a cart item. typeHead and the zntj type are not
     * returned here.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.size() - 1 == position) {
            return typeFoot;
        } else if (items.size() - 2 == position) {
            return maxPrintCount;
        } else {
            return typeItem;
        }
    }

    /**
     * Sums getPrintCount() over the selected items only, giving 0 when nothing is selected.
     */
    public final int getTotalPrintCount() {
        int totalCount = 0;
        for (int i = 0; i< selectedItems.size(); i++) {
            CartPrintItem cartPrintItem = selectedItems.get(i);
            totalCount+=cartPrintItem.getPrintCount();
        }
        return totalCount;
    }

    /**
     * Loads the image as a bitmap with corners rounded by 5 dp. It hands the result to a
     * CartItemImageTarget built from the image view's current layout width and height.
     */
    public void loadImage(RvItemCartBinding binding1, String photoPath) {
        ViewGroup.LayoutParams layoutParams = binding1.A.getLayoutParams();
        RequestBuilder<Bitmap> fileRequest = Glide.with(binding1.A)
                .asBitmap()
                .load(photoPath);
        RequestBuilder<Bitmap> glideRequest = fileRequest.transform(new RoundedCorners(DateUtils.dpToPx(binding1.A.getContext(), 5f)));
        glideRequest.into(new CartItemImageTarget(this, layoutParams.width, layoutParams.height, layoutParams, binding1));
    }

    /**
     * Declares no methods, so bindItem casts host to CartActivity to call back.
     */
    public interface CartHost {

    }
}

/*
 * Serves ID-photo size specs from three sources: the size DAO of the local database, the bundled
 * ID_SIZE.json asset, and a Retrofit SizeApi built from the inherited retrofitManager. Database
 * reads return Flowables that query on the io scheduler, switch to the Android main thread, and
 * then convert Size or HotSize rows into IDSize objects, so every conversion and matching step
 * runs on the main thread. Asset reads re-parse the whole JSON file on each call and filter it in
 * memory. getTypeByName and getTypeName convert between numeric tab types and the category labels
 * stored in the asset.
 */
package com.garsalix.capture.new_model.idsize;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.garsalix.capture.new_model.http.BaseRepository;
import com.garsalix.capture.new_model.http.lp.SizeApi;
import com.garsalix.capture.new_model.http.lp.bean.HotSizeRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.HotSizeResp;
import com.garsalix.capture.new_model.http.lp.bean.SizeRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.SizeResp;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.HotSize;
import com.garsalix.repository.database.size.Size;
import com.google.gson.Gson;

import app.common.rx.util.RxHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SIZERepository extends BaseRepository {
    /**
     * Created once per instance in the constructor from the retrofitManager inherited from
     * BaseRepository; photoSpecs and specClicks send their requests through it.
     */
    public SizeApi api;
    /**
     * Shared instance created lazily by getInstance; it stays null until that method first runs.
     */
    public static SIZERepository instance;
    public SIZERepository() {
        api = retrofitManager.create(SizeApi.class);
    }

    /**
     * Synchronized so that two threads calling at the same time cannot both see null and build
     * separate repositories; every later call returns the same object.
     */
    public static synchronized SIZERepository getInstance() {
        if(instance ==null){
            instance = new SIZERepository();
        }
        return instance;
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, which is harmless for
     * JSON because newlines there are only whitespace. On an IOException the stack trace is
     * printed and whatever was read so far is returned, which is an empty string when the file
     * cannot be opened.
     */
    public static String getJsonFromAssets(Context context, String filename){
        StringBuffer sb=new StringBuffer();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Deletes by the row's spec value rather than by the row itself; the Single subscribes on the
     * io scheduler and, with no observeOn, delivers the DAO's result on that thread.
     */
    public Single<Integer> deleteBySpec(final Size size){
        return DB.getInstance().getAppDatabase().sizeDao().deleteSizeBySpec(size.spec).subscribeOn(Schedulers.io());
    }

    /**
     * Same pattern as deleteBySpec, keyed by the HotSize's orderId.
     */
    public Single<Integer> deleteHotSizeByOrderId(final HotSize size){
        return DB.getInstance().getAppDatabase().sizeDao().deleteHotSizeByOrderId(size.orderId).subscribeOn(Schedulers.io());
    }

    public Flowable<List<IDSize>> getHotSize(){
        return DB.getInstance().getAppDatabase().sizeDao()
                .getHotSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<HotSize>, List<IDSize>>() {
                    @Override
                    public List<IDSize> apply(@io.reactivex.annotations.NonNull List<HotSize> sizes) throws Exception {
                        // Runs on the main thread because observeOn comes before map; each emitted
                        // row list becomes a new list in the same order.
                        List<IDSize> ret = new ArrayList<>();
                        for (HotSize size: sizes) {
                            ret.add(size.toIDSize());
                        }
                        return ret;
                    }
                });
    }



    /**
     * Emits one converted IDSize each time the DAO's Flowable emits the row for this numeric spec,
     * with the conversion on the main thread.
     */
    public Flowable<IDSize> getIDSizeBySpec(int spec){
        return DB.getInstance().getAppDatabase().sizeDao()
                .getSizeBySpec(spec)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Size, IDSize>() {
                    @Override
                    public IDSize apply(@io.reactivex.annotations.NonNull Size size) throws Exception {
                        return size.toIDSize();
                    }
                });
    }

    /**
     * The DAO query may return near matches, so only an exact name match is returned. If none
     * matches, nothing is emitted for that result.
     */
    public Flowable<IDSize> getIDSizeByTitle(String title){
        return DB.getInstance().getAppDatabase().sizeDao()
                .getSizeByName(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<Size>, Flowable<IDSize>>() {
                    @Override
                    public Flowable<IDSize> apply(@io.reactivex.annotations.NonNull List<Size> sizes) throws Exception {
                        // Rows are scanned in DAO order and the first exact name match wins, so if
                        // several rows share the name only the earliest is emitted.
                        for(Size temp:sizes){
                            if(temp.name.equals(title)){
                                return Flowable.just(temp.toIDSize());
                            }
                        }
                        return Flowable.empty();
                    }
                });

    }

    /**
     * Blocking form of getIDSizeByTitle: the query runs on the calling thread, the first row whose
     * name equals title is converted, and null is returned when none does.
     */
    public IDSize getIDSizeByTitleSync(String title){
        List<Size> sizes=  DB.getInstance().getAppDatabase().sizeDao().getSizeByNameSync(title);
        for(Size temp:sizes){
            if(temp.name.equals(title)){
                return temp.toIDSize();
            }
        }
        return null;
    }

    /**
     * Looks the spec up in the bundled asset, not the database: getJson with -1 returns every
     * entry, and the first whose index equals spec is returned, or null if none does.
     * TextUtils.equals treats two nulls as equal, so a null spec matches an entry with a null
     * index.
     */
    public IDSize getIDSizeBySpec(Context context,String spec){
        List<IDSize> sizeList = getJson(context,-1);
        for(IDSize size:sizeList){

            if(TextUtils.equals(size.getIndex(),spec)){
                return size;
            }
        }
        return null;

    }



    // type fromName
    public int getTypeByName(String name){
        int ret = -1 ;
        switch (name){
            case "热门":
                 ret = 1;
                 break;
            case "常规尺寸":
                 ret = 2;
                 break;
            case "证件护照":
                ret = 3;
                break;
            case "资格考试":
                ret = 4;
                break;
        }
        if(ret==-1){
            return 5;
        }
        return ret;
    }

    /**
     * Type -1 keeps every entry. Any other value keeps only entries whose type label equals
     * getTypeName(type), so 1 to 4 select their own category and numbers such as 0 or 7 select the
     * catch-all label. A missing asset yields an empty string, and building a JSONArray from it
     * throws JSONException, so the result is then an empty list. A parse failure partway through
     * keeps the entries already added.
     */
    public List<IDSize> getJson(Context context,int type){
        List<IDSize> list = new ArrayList<>();
        Gson gson = new Gson();
        String json_str = getJsonFromAssets(context,"ID_SIZE.json");
        try {
            JSONArray jsonArray = new JSONArray(json_str);
            String strtype = getTypeName(type);

            for (int j = 0; j < jsonArray.length(); j++) {
                // Each array element is turned back into JSON text and handed to Gson, which
                // builds a fresh IDSize from it.
                IDSize idSize = gson.fromJson(jsonArray.get(j).toString(), IDSize.class);

                if(type==-1){
                    list.add(idSize);
                }else{
                    if(TextUtils.equals(strtype,idSize.getType())){
                        list.add(idSize);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Gets the tab number for the size's type label from IDSizeType and delegates to the
     * three-argument form, which searches the database rather than the asset.
     */
    public Flowable<Integer> getPositionOfThisType(Context context,IDSize idSize){

        return getPositionOfThisType(context,idSize,IDSizeType.getTypeFromName(idSize.getType()));
    }

    @Deprecated
    public int getPositionOfThisTypeDeprecated(Context context,IDSize idSize){
        List<IDSize> list = new ArrayList<>();
        Gson gson = new Gson();
        String json_str = getJsonFromAssets(context,"ID_SIZE.json");
        try {
            JSONArray jsonArray = new JSONArray(json_str);
            for (int j = 0; j < jsonArray.length(); j++) {
                IDSize tempForCmp = gson.fromJson(jsonArray.get(j).toString(), IDSize.class);
                if(TextUtils.equals(IDSizeType.getOrigStringFromTypeName(idSize.getType()),(tempForCmp.getType()))){
                    list.add(tempForCmp);
                    String s = String.format("temp:%s, curFor:%s", idSize.toString(),tempForCmp.toString());


                    if(idSize.equals(tempForCmp)){

                          return list.size() - 1;
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
            return 0;
    }


    /**
     * Blocking form of getPositionOfThisType, using the tab number IDSizeType derives from the
     * size's type label.
     */
    public int getPositionOfThisTypeSync(IDSize size){
        return getPositionOfThisTypeSync(size, IDSizeType.getTypeFromName(size.getType()));
    }

    /**
     * For each list the DAO emits for the tab, emits the index of the first row whose converted
     * IDSize equals temp under Objects.equals, or 0 when none does. The result depends on IDSize's
     * own equals.
     */
    public Flowable<Integer> getPositionOfThisType(Context context,final IDSize temp,int type){



        return DB.getInstance().getAppDatabase().sizeDao().getSizeByTab(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<Size>, Integer>() {
                    @Override
                    public Integer apply(List<Size> sizes) throws Exception {
                        for (int i = 0; i < sizes.size(); i++) {
                            IDSize tempForCmp = sizes.get(i).toIDSize();

                            if(java.util.Objects.equals(temp,tempForCmp)){
                                return i;
                            }
                        }

                        return 0;
                    }
                });
    }
    /**
     * Same search as the Flowable form, but run on the calling thread against a single snapshot of
     * the tab's rows.
     */
    public int getPositionOfThisTypeSync(IDSize idSize,int type){
        List<Size> sizes = DB.getInstance().getAppDatabase().sizeDao().getSizeByTabSync(type);

        for (int i = 0; i < sizes.size(); i++) {
            IDSize tempForCmp = sizes.get(i).toIDSize();

            if(java.util.Objects.equals(idSize,tempForCmp)){
                return i;
            }
        }

        return 0;
    }

    /**
     * Emits the tab's rows converted to IDSize in DAO order, again whenever the DAO's Flowable
     * emits, with the conversion on the main thread.
     */
    public Flowable<List<IDSize>> getSizeByTab(int tab){
        return DB.getInstance().getAppDatabase().sizeDao()
                .getSizeByTab(tab)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<Size>, List<IDSize>>() {
                    @Override
                    public List<IDSize> apply(@io.reactivex.annotations.NonNull List<Size> sizes) throws Exception {
                        List<IDSize> ret = new ArrayList<>();

                        for (Size s:sizes) {
                            IDSize size = s.toIDSize();
                            ret.add(size);
                        }
                        return ret;
                    }
                });

    }
    /**
     * Same conversion as getSizeByTab, applied to every stored size.
     */
    public Flowable<List<IDSize>> getSizeSearch(){
        return DB.getInstance().getAppDatabase().sizeDao().getSizeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<Size>, List<IDSize>>() {
                    @Override
                    public List<IDSize> apply(@io.reactivex.annotations.NonNull List<Size> sizes) throws Exception {
                        List<IDSize> ret = new ArrayList<>();

                        for (Size s:sizes) {
                            IDSize size = s.toIDSize();
                            ret.add(size);
                        }
                        return ret;
                    }
                });

    }

    /**
     * Asks for one page of up to 500 specs for the tab; unlike specClicks, no schedulers are
     * applied to the returned Flowable here.
     */
    public Flowable<SizeResp>photoSpecs(int tab){
        SizeRequestBean sizeRequestBean =new SizeRequestBean();
        sizeRequestBean.setTab(tab);
        sizeRequestBean.setPage_size(500);
        // Called only after tab and page size are set, so it runs with those values already in
        // place.
        sizeRequestBean.buildDataSign();
        return api.photoSpecs(sizeRequestBean);
    }

    /**
     * Fetches hot specs through RxHelper.applySchedulers and unwraps each data entry into its
     * HotSize, keeping server order.
     */
    public Flowable<List<HotSize>> specClicks(){
        HotSizeRequestBean hotSizeRequestBean = new HotSizeRequestBean();
        hotSizeRequestBean.buildDataSign();
        return RxHelper.applySchedulers(api.specClicks(hotSizeRequestBean))
                .map(new Function<HotSizeResp, List<HotSize>>() {
            @Override
            public List<HotSize> apply(@io.reactivex.annotations.NonNull HotSizeResp hotSizeResp) throws Exception {
                List<HotSize> ret = new ArrayList<>();
                HotSize hotSize ;
                // getData is iterated directly, so null data makes map throw and the Flowable ends
                // with that error.
                for (HotSizeResp.Data temp : hotSizeResp.getData()) {
                    hotSize = temp.getSpec();
                    if(!hotSize.name.equals("结婚证") && !hotSize.name.contains("结婚证")){
                      // 去掉 结婚证
                      ret.add(hotSize);
                    }
                }
                return ret;
            }
        });
    }
    /**
     * Turns a tab number back into its label: 1 to 4 give the four fixed labels, and every other
     * value, including -1 and 5, gives the catch-all label; getJson uses the result to filter the
     * asset.
     */
    public String getTypeName(int type){

        String strtype ;
        switch (type){
            case 1:
                strtype = "热门";
                break;
            case 2:
                strtype = "常规尺寸";
                break;
            case 3:
                strtype = "证件护照";
                break;
            case 4:
                strtype = "资格考试";
                break;
            default:
                strtype = "其他尺寸";
        }
        return strtype;
    }
    /**
     * Both inserts subscribe on the io scheduler and, with no observeOn, deliver the DAO's Long on
     * that thread.
     */
    public Single<Long> insert(Size size){
        return DB.getInstance().getAppDatabase().sizeDao().insert(size).subscribeOn(Schedulers.io());
    }
    public Single<Long> insert(HotSize size){
        return DB.getInstance().getAppDatabase().sizeDao().insert(size).subscribeOn(Schedulers.io());
    }
}

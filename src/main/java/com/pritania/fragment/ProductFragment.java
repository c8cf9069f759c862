/*
 * Fills a grid with one category of items that can be exchanged for a score kept on the device,
 * and carries out that exchange. onCreate reads the category index from the arguments and builds a
 * fallback catalog as JSON. initListView then picks a catalog, maps the index to one list and one
 * cell layout, and installs a click handler. The handler sends each tapped item to one of several
 * places: a notice, an external address, a follow-up dialog, or one of two confirm dialogs. Both
 * confirm dialogs deduct the price from the stored "score" value and refresh the shared score
 * TextView.
 */
package com.pritania.fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.pritania.BaseActivity;
import com.pritania.BaseApplication;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.ScoreAdapter;
import com.pritania.config.APP;
import com.pritania.config.Constant;
import com.pritania.dialog.SimpleTipDialog;
import com.pritania.model.Products;
import com.pritania.util.DialogUtil;
import com.pritania.util.SPUtils;

import java.util.List;

/**
 * Shows the products of one category in a grid and lets the user exchange score for them.
 * Screen that holds a product catalog as one JSON string, built in onCreate. The catalog is an
 * object keyed by category name; each key maps to an array of entries with amount, img, name, pid
 * and isLimit. Which categories exist depends on Constant.app, so code that reads data by category
 * key has to handle a key that is absent in one build.
 */
public class ProductFragment extends BaseFragment {
    /**
     * Argument key for the page position. newInstance writes it, but this class reads back only
     * ARG_FLPOSITION, so the value under this key has no effect on what the grid shows.
     */
    private static final String ARG_POSITION = "position";
    /**
     * Argument key for the category index. onCreate copies it into flposition, and that value then
     * picks both the category list and the cell layout in initListView.
     */
    private static final String ARG_FLPOSITION = "flposition";
    /**
     * Grid that shows the chosen category. It must hold a view by the time initListView runs,
     * because that method calls setAdapter and setOnItemClickListener on it without a null check.
     */
    GridView gridView;
    /**
     * Category index, set once in onCreate and read only by initListView. Its meaning depends on
     * the build. For PrivilegeClub it runs 0 phone, 1 food, 2 wzry, 3 cf, 4 hpjy, 5 video, 6
     * wangpan, and anything else waimai. Other builds run 0 gongzhonghao, 1 wzry, 2 cf, 3 hpjy, 4
     * world, 5 video, 6 wangpan, and 7 or anything else waimai. A negative value also falls
     * through to waimai.
     */
    private int flposition;
    /**
     * Adapter over the list currently shown. It is replaced each time initListView runs, and it is
     * built from the same list object that the click handler indexes by grid position.
     */
    private ScoreAdapter adapter;
    /**
     * Fallback catalog JSON, assigned in onCreate according to Constant.app. initListView parses
     * it only when BaseApplication.getProducts() returns null, so edits to this string change
     * nothing on screen while the application already holds a catalog.
     */
    String data;

    /**
     * Factory that packs both indexes into the fragment's arguments bundle. Creating the fragment
     * this way is what lets onCreate read ARG_FLPOSITION. A fragment made with a bare constructor
     * has no bundle, getArguments() returns null, and onCreate throws at its first read.
     */
    public static ProductFragment newInstance(int position, int flposition) {
        // Uses the public no-argument constructor, the same one the platform calls when it
        // recreates a fragment after process death or a configuration change. The bundle, not
        // constructor parameters, is therefore what carries the indexes across such a recreation.
        ProductFragment f = new ProductFragment();

        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putInt(ARG_FLPOSITION, flposition);
        // The arguments are attached right after construction, before any transaction adds the
        // fragment. The platform rejects setArguments once the fragment's state has been saved.
        f.setArguments(b);

        return f;
    }

    /**
     * Runs before initListView reads data and flposition, so this method has to finish first. Both
     * fields are plain instance fields that are not saved in a bundle: flposition is read back
     * from the arguments and the catalog string is built again on every onCreate, including after
     * recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required for fragment lifecycle callbacks. If it is left out, the
        // fragment framework throws SuperNotCalledException when it checks that the call was made.
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so a bundle without ARG_FLPOSITION shows
        // category 0 of the current build. A fragment with no bundle at all makes getArguments()
        // return null, and this line throws NullPointerException.
        flposition = getArguments().getInt(ARG_FLPOSITION);
        // This branch decides which top-level keys the JSON has. Builds other than PrivilegeClub
        // get phone, food, wzry, cf, hpjy, video, wangpan, waimai, world and wx. The PrivilegeClub
        // branch below stops after waimai. Each build's index table in initListView reads only
        // keys that fit its own build.
        if (Constant.app != APP.PrivilegeClub) {
            // One JSON object built from concatenated literals; every entry has amount, img, name,
            // pid and isLimit, and amount is the price tested against the stored score. Entries
            // under phone, food, world and wx quote pid and put amount first, while wzry, cf,
            // hpjy, video, wangpan and waimai use a bare numeric pid; Gson ignores key order. A
            // dropped comma, quote or bracket between pieces makes fromJson in initListView throw
            // JsonSyntaxException. Pids 166, 167, 202 and 1314 trigger special handling in the
            // click handler.
            data = "{\"phone\":[" +
                    "{\"amount\":500000,\"img\":\"http://203.0.113.10:7009/static/dcf1980c39f741c2a1a71780ce63c815.jpg\",\"name\":\" iPhone11\",\"pid\":\"529\",\"isLimit\":0}," +
                    "{\"amount\":200000,\"img\":\"http://203.0.113.10:7009/static/e02733ea569c47ab8b371a8e10046283.jpg\",\"name\":\"红米note8\",\"pid\":\"530\",\"isLimit\":0}," +
                    "{\"amount\":399999,\"img\":\"http://203.0.113.10:7009/static/065f8c78ef29463987e43a9b0097f1cd.jpg\",\"name\":\"Huawei/华为畅享10 Plus\",\"pid\":\"531\",\"isLimit\":0}," +
                    "{\"amount\":399999,\"img\":\"http://203.0.113.10:7009/static/1baab335d1934069a363bdc745d52e24.jpg\",\"name\":\"vivo Z5x\",\"pid\":\"532\",\"isLimit\":0}," +
                    "{\"amount\":288888,\"img\":\"http://203.0.113.10:7009/static/33eb0278a05d4a519f6af9d2b2a071f8.jpg\",\"name\":\"OPPO K5\",\"pid\":\"533\",\"isLimit\":0}," +
                    "{\"amount\":433333,\"img\":\"http://203.0.113.10:7009/static/a9c47bb1cf7c4ca99fd428173c08ae4e.jpg\",\"name\":\" iPhone XS Max \",\"pid\":\"534\",\"isLimit\":0}," +
                    "{\"amount\":277777,\"img\":\"http://203.0.113.10:7009/static/bf96cc4ed9164e14a32c3fa1112f376a.jpg\",\"name\":\"vivo X30\",\"pid\":\"535\",\"isLimit\":0}," +
                    "{\"amount\":299990,\"img\":\"http://203.0.113.10:7009/static/6b71647daf8a49b4b0b10352d3b05391.jpg\",\"name\":\"OPPO Reno Ace\",\"pid\":\"536\",\"isLimit\":0}," +
                    "{\"amount\":288888,\"img\":\"http://203.0.113.10:7009/static/11c61f87f0534168af7d4c0eed6b9d88.jpg\",\"name\":\"OPPO A11\",\"pid\":\"537\",\"isLimit\":0}," +
                    "{\"amount\":233333,\"img\":\"http://203.0.113.10:7009/static/dd839b79667c42f3aa7d554633501b2a.jpg\",\"name\":\"meizu/魅族16T\",\"pid\":\"538\",\"isLimit\":0}," +
                    "{\"amount\":244444,\"img\":\"http://203.0.113.10:7009/static/2b1d4399bb3343f482b52b4b5a095610.jpg\",\"name\":\"Meizu/魅族16sPro\",\"pid\":\"539\",\"isLimit\":0}," +
                    "{\"amount\":211111,\"img\":\"http://203.0.113.10:7009/static/7475b93147994119ad3407071022d13f.jpg\",\"name\":\"Meizu/魅族Note9\",\"pid\":\"540\",\"isLimit\":0}," +
                    "{\"amount\":300000,\"img\":\"http://203.0.113.10:7009/static/0b0ba899edfa4b1a8f7a13275b3fc9bb.jpg\",\"name\":\"Meitu/美图 T9\",\"pid\":\"541\",\"isLimit\":0}," +
                    "{\"amount\":333333,\"img\":\"http://203.0.113.10:7009/static/05bccf77b2b64010b23a6d0dccff771e.jpg\",\"name\":\"5G版vivo iqoopro手机  \",\"pid\":\"58\",\"isLimit\":0}," +
                    "{\"amount\":222222,\"img\":\"http://203.0.113.10:7009/static/c737a89a531b46eca865513cd96f85b2.jpg\",\"name\":\"iPhone XR\",\"pid\":\"59\",\"isLimit\":0}," +
                    "{\"amount\":211111,\"img\":\"http://203.0.113.10:7009/static/53cbf5008c7a4164a03ac7dd43b1cecc.jpg\",\"name\":\"realme X50手机\",\"pid\":\"60\",\"isLimit\":0}," +
                    "{\"amount\":210000,\"img\":\"http://203.0.113.10:7009/static/b885fdac92b944fe808174475072cfa8.jpg\",\"name\":\"sugar 糖果轻奢手机\",\"pid\":\"61\",\"isLimit\":0}," +
                    "{\"amount\":210000,\"img\":\"http://203.0.113.10:7009/static/04641081db9f42deaf5fa01eb5cbab32.jpg\",\"name\":\"sugar 糖果轻奢手机\",\"pid\":\"62\",\"isLimit\":0}," +
                    "{\"amount\":220000,\"img\":\"http://203.0.113.10:7009/static/5de4db75567246a4a287dbff2d02ca8f.jpg\",\"name\":\"vivo iQOO\",\"pid\":\"63\",\"isLimit\":0}," +
                    "{\"amount\":230000,\"img\":\"http://203.0.113.10:7009/static/a81563dd48bd4c4785d8a15f8acf935c.jpg\",\"name\":\"VIVO X27\",\"pid\":\"64\",\"isLimit\":0}" +
                    "],\"food\":[" +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/11b8e2659f074340a5573b86841fd98e.jpg\",\"name\":\"蓝莓\",\"pid\":\"256\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/7f30bc6ce41442b180a24885ab010a8b.jpg\",\"name\":\"香蕉\",\"pid\":\"258\",\"isLimit\":0}," +
                    "{\"amount\":11000,\"img\":\"http://203.0.113.10:7009/static/231383a5d8fb4eb0bc53aed3db9e9d62.jpg\",\"name\":\"圣女果\",\"pid\":\"259\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/77f64d8afc6e4b3dad27ad152ff5a1fa.jpg\",\"name\":\"脐橙\",\"pid\":\"261\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/58f6ae4e5c1e45139ed9cfc9ec750753.jpg\",\"name\":\"西梅\",\"pid\":\"262\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/1ce4724afb384a1f9b52fbbf7852ee8b.jpg\",\"name\":\"砂糖橘\",\"pid\":\"263\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/6f5a288cf74741aca6a0bad09fcaf480.jpg\",\"name\":\"柠檬\",\"pid\":\"264\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/8f924cd082fc4447bf6ec3b2cdbfabe2.jpg\",\"name\":\"巨峰葡萄\",\"pid\":\"265\",\"isLimit\":0}," +
                    "{\"amount\":11000,\"img\":\"http://203.0.113.10:7009/static/4d9a38df525b42e2978b271a8e7ac24f.jpg\",\"name\":\"红心火龙果\",\"pid\":\"266\",\"isLimit\":0}," +
                    "{\"amount\":11111,\"img\":\"http://203.0.113.10:7009/static/82fa262a26884f5283fa2545d280d24d.jpg\",\"name\":\"山楂\",\"pid\":\"268\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/621d1e062b5f4621a47e4b292c8f097d.jpg\",\"name\":\"山竹\",\"pid\":\"269\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/b8c0f55343474d0390e908a5bc625ad9.jpg\",\"name\":\"红石榴\",\"pid\":\"270\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/f5b4b8351fac408a85f97f50d08e1968.jpg\",\"name\":\"青提\",\"pid\":\"271\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/7f296b267366424e80b168cd89b89b54.jpg\",\"name\":\"枇杷\",\"pid\":\"273\",\"isLimit\":0}," +
                    "{\"amount\":12000,\"img\":\"http://203.0.113.10:7009/static/c1426e99cb354ddb8ec23b3a778752d2.jpg\",\"name\":\"蛋黄酥面包整箱5斤早餐雪媚娘糕点小吃休闲零食品年货礼盒\",\"pid\":\"35\",\"isLimit\":0}," +
                    "{\"amount\":11000,\"img\":\"http://203.0.113.10:7009/static/de166c8958fe43489956d3479a38f967.jpg\",\"name\":\"【三只松鼠_零食大礼包】休闲食品网红爆款坚果小吃饼干年货送礼\",\"pid\":\"37\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/acd2039d4c4743a590c4c4bcaaa93b6a.jpg\",\"name\":\"紫米面包代餐夹心奶酪味糕点吐司蛋糕营养早餐蒸零食品整箱\",\"pid\":\"38\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/8501c3233fd148bc8612961271d67e0f.jpg\",\"name\":\"雪花酥 网红零食传统糕点心抹茶牛扎奶芙饼干沙琪玛牛轧糖\",\"pid\":\"39\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/e393a8c824494324b20ad1f9f19efc6a.jpg\",\"name\":\"肉松饼营养早餐点心美食食品年货特产糕点整箱批发面包\",\"pid\":\"40\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/a5caa3f79377403696101853cfb0786c.jpg\",\"name\":\"无蔗糖创意可爱儿童卡通牛头奶棒棒糖零食网红宝宝糖果年货大礼包\",\"pid\":\"41\",\"isLimit\":0}" +
                    "],\"wzry\":["
                    + "{\"pid\":202,\"name\":\"0积分体验卡\",\"amount\":0,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p202.jpg\"},"
                    + "{\"pid\":168,\"name\":\"武陵仙君\",\"amount\":11860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p168.jpg\"},"
                    + "{\"pid\":236,\"name\":\"凤凰于飞\",\"amount\":12888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p236.jpg\"},"
                    + "{\"pid\":169,\"name\":\"凤求凰\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p169.jpg\"},"
                    + "{\"pid\":170,\"name\":\"大圣娶亲 \",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p170.jpg\"},"
                    + "{\"pid\":273,\"name\":\"白蛇\",\"amount\":11560,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p273.jpg\"},"
                    + "{\"pid\":222,\"name\":\"太华 \",\"amount\":10888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p222.jpg\"},"
                    + "{\"pid\":253,\"name\":\"幽恒\",\"amount\":11600,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p253.jpg\"},"
                    + "{\"pid\":254,\"name\":\"倪克斯神谕\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p254.jpg\"},"
                    + "{\"pid\":255,\"name\":\"时之彼端\",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p255.jpg\"},"
                    + "{\"pid\":256,\"name\":\"玄嵩\",\"amount\":10888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p256.jpg\"},"
                    + "{\"pid\":257,\"name\":\"次元突破\",\"amount\":11680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p257.jpg\"},"
                    + "{\"pid\":258,\"name\":\"黑桃队长\",\"amount\":10980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p258.jpg\"},"
                    + "{\"pid\":223,\"name\":\"飞衡 \",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p223.jpg\"},"
                    + "{\"pid\":224,\"name\":\"永曜之星 \",\"amount\":11688,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p224.jpg\"},"
                    + "{\"pid\":225,\"name\":\"岱宗 \",\"amount\":10288,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p225.jpg\"},"
                    + "{\"pid\":171,\"name\":\"战令进阶卡\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p171.jpg\"},"
                    + "{\"pid\":172,\"name\":\"至尊宝\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p172.jpg\"},"
                    + "{\"pid\":173,\"name\":\"魔法小厨娘\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p173.jpg\"},"
                    + "{\"pid\":1,\"name\":\"武则天\",\"amount\":68888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p1.jpg\"},"
                    + "{\"pid\":2,\"name\":\"海洋之心\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p2.jpg\"},"
                    + "{\"pid\":3,\"name\":\"东方不败\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p3.jpg\"},"
                    + "{\"pid\":4,\"name\":\"幸存者\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p4.jpg\"},"
                    + "{\"pid\":5,\"name\":\"地狱火\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p5.jpg\"},"
                    + "{\"pid\":6,\"name\":\"西部大镖客\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p6.jpg\"},"
                    + "{\"pid\":7,\"name\":\"千年之狐\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p7.jpg\"},"
                    + "{\"pid\":8,\"name\":\"敏锐之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p8.jpg\"},"
                    + "{\"pid\":9,\"name\":\"范海辛\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p9.jpg\"},"
                    + "{\"pid\":10,\"name\":\"白龙吟\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p10.jpg\"},"
                    + "{\"pid\":11,\"name\":\"街头霸王\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p11.jpg\"},"
                    + "{\"pid\":12,\"name\":\"暗影猎兽者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p12.jpg\"},"
                    + "{\"pid\":13,\"name\":\"隐刃\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p13.jpg\"},"
                    + "{\"pid\":14,\"name\":\"紫霞仙子\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p14.jpg\"},"
                    + "{\"pid\":15,\"name\":\"哥特玫瑰\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p15.jpg\"},"
                    + "{\"pid\":16,\"name\":\"绯红之刃\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p16.jpg\"},"
                    + "{\"pid\":17,\"name\":\"末日机甲\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p17.jpg\"},"
                    + "{\"pid\":18,\"name\":\"水果甜心\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p18.jpg\"},"
                    + "{\"pid\":19,\"name\":\"沉稳之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p19.jpg\"},"
                    + "{\"pid\":20,\"name\":\"地狱之眼\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p20.jpg\"},"
                    + "{\"pid\":21,\"name\":\"鬼剑武藏\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p21.jpg\"},"
                    + "{\"pid\":22,\"name\":\"未来纪元\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p22.jpg\"},"
                    + "{\"pid\":23,\"name\":\"万象初新\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p23.jpg\"},"
                    + "{\"pid\":24,\"name\":\"阿摩斯公爵\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p24.jpg\"},"
                    + "{\"pid\":25,\"name\":\"未来纪元\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p25.jpg\"},"
                    + "{\"pid\":26,\"name\":\"忍●炎影\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p26.jpg\"},"
                    + "{\"pid\":27,\"name\":\"白执事\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p27.jpg\"},"
                    + "{\"pid\":28,\"name\":\"暗夜贵公子\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p28.jpg\"},"
                    + "{\"pid\":29,\"name\":\"摇滚巨星\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p29.jpg\"},"
                    + "{\"pid\":30,\"name\":\"暗夜猫娘\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p30.jpg\"},"
                    + "{\"pid\":31,\"name\":\"爱心护理\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p31.jpg\"},"
                    + "{\"pid\":32,\"name\":\"节奏热浪\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p32.jpg\"},"
                    + "{\"pid\":33,\"name\":\"心灵战警\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p33.jpg\"},"
                    + "{\"pid\":34,\"name\":\"黄金射手座\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p34.jpg\"},"
                    + "{\"pid\":35,\"name\":\"阿尔法小队\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p35.jpg\"},"
                    + "{\"pid\":36,\"name\":\"精灵王\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p36.jpg\"},"
                    + "{\"pid\":37,\"name\":\"冰雪圆舞曲\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p37.jpg\"},"
                    + "{\"pid\":38,\"name\":\"花好人间\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p38.jpg\"},"
                    + "{\"pid\":39,\"name\":\"逐浪之夏\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p39.jpg\"},"
                    + "{\"pid\":40,\"name\":\"特种部队\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p40.jpg\"},"
                    + "{\"pid\":41,\"name\":\"云霓雀翎\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p41.jpg\"},"
                    + "{\"pid\":42,\"name\":\"加勒比小姐\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p42.jpg\"},"
                    + "{\"pid\":43,\"name\":\"剑影风息\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p43.jpg\"},"
                    + "{\"pid\":44,\"name\":\"花见巫女\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p44.jpg\"},"
                    + "{\"pid\":45,\"name\":\"仲夏夜之梦\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p45.jpg\"},"
                    + "{\"pid\":46,\"name\":\"圣诞恋歌\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p46.jpg\"},"
                    + "{\"pid\":47,\"name\":\"异域舞娘\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p47.jpg\"},"
                    + "{\"pid\":48,\"name\":\"电玩小子\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p48.jpg\"},"
                    + "{\"pid\":49,\"name\":\"木偶奇遇记\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p49.jpg\"},"
                    + "{\"pid\":50,\"name\":\"福禄兄弟\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p50.jpg\"},"
                    + "{\"pid\":51,\"name\":\"黄金分割线\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p51.jpg\"},"
                    + "{\"pid\":52,\"name\":\"掌控之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p52.jpg\"},"
                    + "{\"pid\":53,\"name\":\"星航指挥官\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p53.jpg\"},"
                    + "{\"pid\":54,\"name\":\"特工魅影\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p54.jpg\"},"
                    + "{\"pid\":55,\"name\":\"绝影神枪\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p55.jpg\"},"
                    + "{\"pid\":56,\"name\":\"威尼斯狂欢\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p56.jpg\"},"
                    + "{\"pid\":57,\"name\":\"末日机甲\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p57.jpg\"},"
                    + "{\"pid\":58,\"name\":\"圣诞狂欢\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p58.jpg\"},"
                    + "{\"pid\":59,\"name\":\"野性能量\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p59.jpg\"},"
                    + "{\"pid\":60,\"name\":\"曙光守护者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p60.jpg\"},"
                    + "{\"pid\":61,\"name\":\"龙域领主\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p61.jpg\"},"
                    + "{\"pid\":62,\"name\":\"冠军飞将\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p62.jpg\"},"
                    + "{\"pid\":63,\"name\":\"水晶猎龙者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p63.jpg\"},"
                    + "{\"pid\":64,\"name\":\"兔女郎\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p64.jpg\"},"
                    + "{\"pid\":65,\"name\":\"剑舞者\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p65.jpg\"},"
                    + "{\"pid\":66,\"name\":\"星夜王子\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p66.jpg\"},"
                    + "{\"pid\":67,\"name\":\"白色死神\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p67.jpg\"},"
                    + "{\"pid\":68,\"name\":\"黄金狮子座\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p68.jpg\"},"
                    + "{\"pid\":69,\"name\":\"大发明家\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p69.jpg\"},"
                    + "{\"pid\":70,\"name\":\"龙骑士\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p70.jpg\"},"
                    + "{\"pid\":71,\"name\":\"金属风暴\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p71.jpg\"},"
                    + "{\"pid\":72,\"name\":\"猫狗日记\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p72.jpg\"},"
                    + "{\"pid\":73,\"name\":\"守护之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p73.jpg\"},"
                    + "{\"pid\":74,\"name\":\"依势巫女\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p74.jpg\"},"
                    + "{\"pid\":75,\"name\":\"功夫厨神\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p75.jpg\"},"
                    + "{\"pid\":76,\"name\":\"星际陆战队\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p76.jpg\"},"
                    + "{\"pid\":77,\"name\":\"爱与正义\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p77.jpg\"},"
                    + "{\"pid\":78,\"name\":\"久胜战神\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p78.jpg\"},"
                    + "{\"pid\":79,\"name\":\"第七人偶\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p79.jpg\"},"
                    + "{\"pid\":80,\"name\":\"超时空战士\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p80.jpg\"},"
                    + "{\"pid\":81,\"name\":\"锦衣卫\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p81.jpg\"},"
                    + "{\"pid\":82,\"name\":\"德古拉伯爵\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p82.jpg\"},"
                    + "{\"pid\":83,\"name\":\"圣殿之光\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p83.jpg\"},"
                    + "{\"pid\":84,\"name\":\"汉昭烈帝\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p84.jpg\"},"
                    + "{\"pid\":85,\"name\":\"万事如意\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p85.jpg\"},"
                    + "{\"pid\":86,\"name\":\"红桃皇后\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p86.jpg\"},"
                    + "{\"pid\":87,\"name\":\"幽灵船长\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p87.jpg\"},"
                    + "{\"pid\":88,\"name\":\"超能战警\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p88.jpg\"},"
                    + "{\"pid\":89,\"name\":\"心灵骇客\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p89.jpg\"},"
                    + "{\"pid\":90,\"name\":\"玩偶对对碰\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p90.jpg\"},"
                    + "{\"pid\":91,\"name\":\"乱世虎臣\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p91.jpg\"},"
                    + "{\"pid\":92,\"name\":\"五福同心\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p92.jpg\"},"
                    + "{\"pid\":93,\"name\":\"海军大将\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p93.jpg\"},"
                    + "{\"pid\":94,\"name\":\"乘风破浪\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p94.jpg\"},"
                    + "{\"pid\":95,\"name\":\"战争骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p95.jpg\"},"
                    + "{\"pid\":96,\"name\":\"天才门将\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p96.jpg\"},"
                    + "{\"pid\":97,\"name\":\"绅士熊猫\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p97.jpg\"},"
                    + "{\"pid\":98,\"name\":\"英喵野望\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p98.jpg\"},"
                    + "{\"pid\":99,\"name\":\"女仆咖啡\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p99.jpg\"},"
                    + "{\"pid\":100,\"name\":\"黄金武士\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p100.jpg\"},"
                    + "{\"pid\":101,\"name\":\"天使之翼\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p101.jpg\"},"
                    + "{\"pid\":102,\"name\":\"未来旅行\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p102.jpg\"},"
                    + "{\"pid\":103,\"name\":\"金属狂潮\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p103.jpg\"},"
                    + "{\"pid\":104,\"name\":\"埃及法老\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p104.jpg\"},"
                    + "{\"pid\":105,\"name\":\"维京掠夺者\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p105.jpg\"},"
                    + "{\"pid\":106,\"name\":\"三太子\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p106.jpg\"},"
                    + "{\"pid\":107,\"name\":\"尼罗河女神\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p107.jpg\"},"
                    + "{\"pid\":108,\"name\":\"潮流仙人\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p108.jpg\"},"
                    + "{\"pid\":109,\"name\":\"龙腾万里\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p109.jpg\"},"
                    + "{\"pid\":110,\"name\":\"天启骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p110.jpg\"},"
                    + "{\"pid\":111,\"name\":\"午夜歌剧院\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p111.jpg\"},"
                    + "{\"pid\":112,\"name\":\"魇语军师\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p112.jpg\"},"
                    + "{\"pid\":113,\"name\":\"激情绿茵\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p113.jpg\"},"
                    + "{\"pid\":114,\"name\":\"苍穹之光\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p114.jpg\"},"
                    + "{\"pid\":115,\"name\":\"帝国元帅\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p115.jpg\"},"
                    + "{\"pid\":116,\"name\":\"舞动绿茵\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p116.jpg\"},"
                    + "{\"pid\":117,\"name\":\"蔷薇王座\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p117.jpg\"},"
                    + "{\"pid\":118,\"name\":\"一千零一夜\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p118.jpg\"},"
                    + "{\"pid\":119,\"name\":\"地府判官\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p119.jpg\"},"
                    + "{\"pid\":120,\"name\":\"霓裳曲\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p120.jpg\"},"
                    + "{\"pid\":121,\"name\":\"生化警戒\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p121.jpg\"},"
                    + "{\"pid\":122,\"name\":\"战争女神\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p122.jpg\"},"
                    + "{\"pid\":123,\"name\":\"精灵公主\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p123.jpg\"},"
                    + "{\"pid\":124,\"name\":\"时尚教父\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p124.jpg\"},"
                    + "{\"pid\":125,\"name\":\"圆桌骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p125.jpg\"},"
                    + "{\"pid\":126,\"name\":\"森\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p126.jpg\"},"
                    + "{\"pid\":127,\"name\":\"精准探案法\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p127.jpg\"},"
                    + "{\"pid\":128,\"name\":\"荷鲁斯之眼\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p128.jpg\"},"
                    + "{\"pid\":129,\"name\":\"灼热之刃\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p129.jpg\"},"
                    + "{\"pid\":130,\"name\":\"棒球奇才\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p130.jpg\"},"
                    + "{\"pid\":131,\"name\":\"无限星赏官\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p131.jpg\"},"
                    + "{\"pid\":132,\"name\":\"花间舞\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p132.jpg\"},"
                    + "{\"pid\":133,\"name\":\"占星师\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p133.jpg\"},"
                    + "{\"pid\":134,\"name\":\"命运角斗场\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p134.jpg\"},"
                    + "{\"pid\":135,\"name\":\"街头旋风\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p135.jpg\"},"
                    + "{\"pid\":136,\"name\":\"归墟梦演\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p136.jpg\"},"
                    + "{\"pid\":137,\"name\":\"创世神祝\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p137.jpg\"},"
                    + "{\"pid\":138,\"name\":\"缤纷独角兽\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p138.jpg\"},"
                    + "{\"pid\":139,\"name\":\"万圣前夜\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p139.jpg\"},"
                    + "{\"pid\":140,\"name\":\"猫狗日记\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p140.jpg\"},"
                    + "{\"pid\":141,\"name\":\"海之征途\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p141.jpg\"},"
                    + "{\"pid\":142,\"name\":\"机兵防御线\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p142.jpg\"},"
                    + "{\"pid\":143,\"name\":\"年年有余\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p143.jpg\"},"
                    + "{\"pid\":144,\"name\":\"露花倒影\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p144.jpg\"},"
                    + "{\"pid\":145,\"name\":\"修竹墨客\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p145.jpg\"},"
                    + "{\"pid\":146,\"name\":\"芝加哥教父\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p146.jpg\"},"
                    + "{\"pid\":147,\"name\":\"鲤鱼之梦\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p147.jpg\"},"
                    + "{\"pid\":148,\"name\":\"东海龙王\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p148.jpg\"},"
                    + "{\"pid\":149,\"name\":\"坚韧之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p149.jpg\"},"
                    + "{\"pid\":150,\"name\":\"爱与和平\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p150.jpg\"},"
                    + "{\"pid\":151,\"name\":\"踏雪寻梅\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p151.jpg\"},"
                    + "{\"pid\":152,\"name\":\"胖达荣荣\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p152.jpg\"},"
                    + "{\"pid\":153,\"name\":\"美梦成真\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p153.jpg\"},"
                    + "{\"pid\":154,\"name\":\"西部大镖客\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p154.jpg\"},"
                    + "{\"pid\":155,\"name\":\"地狱岩魂\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p155.jpg\"},"
                    + "{\"pid\":156,\"name\":\"归墟梦演\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p156.jpg\"},"
                    + "{\"pid\":157,\"name\":\"救世之瞳\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p157.jpg\"}"
                    + "],\"cf\":["
                    + "{\"pid\":259,\"name\":\"五爪金龙\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p259.jpg\"},"
                    + "{\"pid\":174,\"name\":\"冰魄\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p174.jpg\"},"
                    + "{\"pid\":175,\"name\":\"冰魄觉醒\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p175.jpg\"},"
                    + "{\"pid\":176,\"name\":\"M4A1-SSS\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p176.jpg\"},"
                    + "{\"pid\":177,\"name\":\"M4A1-赤龙\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p177.jpg\"},"
                    + "{\"pid\":178,\"name\":\"沙漠领主\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p178.jpg\"},"
                    + "{\"pid\":179,\"name\":\"战龙\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p179.jpg\"},"
                    + "{\"pid\":180,\"name\":\"机械纪元\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p180.jpg\"},"
                    + "{\"pid\":181,\"name\":\"狂徒\",\"amount\":12680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p181.jpg\"},"
                    + "{\"pid\":182,\"name\":\"赤龙\",\"amount\":10680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p182.jpg\"},"
                    + "{\"pid\":183,\"name\":\"黄金赤龙火炮\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p183.jpg\"},"
                    + "{\"pid\":184,\"name\":\"黄金凤舞\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p184.jpg\"},"
                    + "{\"pid\":185,\"name\":\"黄金雷刃\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p185.jpg\"},"
                    + "{\"pid\":186,\"name\":\"S2冠军珍藏\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p186.jpg\"},"
                    + "{\"pid\":187,\"name\":\"獒世天下\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p187.jpg\"},"
                    + "{\"pid\":188,\"name\":\"天神\",\"amount\":12680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p188.jpg\"},"
                    + "{\"pid\":189,\"name\":\"王者之魂\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p189.jpg\"},"
                    + "{\"pid\":190,\"name\":\"王者之啸\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p190.jpg\"},"
                    + "{\"pid\":191,\"name\":\"王者之影\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p191.jpg\"},"
                    + "{\"pid\":192,\"name\":\"耀金雷刃\",\"amount\":13680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p192.jpg\"},"
                    + "{\"pid\":193,\"name\":\"天使\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p193.jpg\"},"
                    + "{\"pid\":194,\"name\":\"王者之魄\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p194.jpg\"}"
                    + "],\"hpjy\":["
                    + "{\"pid\":276,\"name\":\"春暖花开飞行器\",\"amount\":12600,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p276.jpg\"},"
                    + "{\"pid\":277,\"name\":\"玲珑飞花\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p277.jpg\"},"
                    + "{\"pid\":275,\"name\":\"蝶舞迷情\",\"amount\":12200,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p275.jpg\"},"
                    + "{\"pid\":274,\"name\":\"八神庵\",\"amount\":12280,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p274.png\"},"
                    + "{\"pid\":268,\"name\":\"格斗专家\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p268.png\"},"
                    + "{\"pid\":269,\"name\":\"大蛇一族\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p269.png\"},"
                    + "{\"pid\":270,\"name\":\"草薙京\",\"amount\":11680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p270.png\"},"
                    + "{\"pid\":271,\"name\":\"夏尔美\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p271.png\"},"
                    + "{\"pid\":272,\"name\":\"夏尔美\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p272.png\"},"
                    + "{\"pid\":264,\"name\":\"雪国幻梦\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p264.jpg\"},"
                    + "{\"pid\":265,\"name\":\"维京奇缘\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p265.jpg\"},"
                    + "{\"pid\":267,\"name\":\"维京奇缘\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p267.jpg\"},"
                    + "{\"pid\":266,\"name\":\"守护骑士\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p266.jpg\"},"
                    + "{\"pid\":260,\"name\":\"浪漫芭比\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p260.jpg\"},"
                    + "{\"pid\":261,\"name\":\"雪国幻梦\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p261.jpg\"},"
                    + "{\"pid\":262,\"name\":\"守护骑士\",\"amount\":12660,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p262.jpg\"},"
                    + "{\"pid\":263,\"name\":\"萌神柯基\",\"amount\":11860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p263.jpg\"},"
                    + "{\"pid\":240,\"name\":\"折纸暴龙男\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p240.jpg\"},"
                    + "{\"pid\":241,\"name\":\"折纸暴龙女\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p241.jpg\"},"
                    + "{\"pid\":242,\"name\":\"熔岩使者\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p242.jpg\"},"
                    + "{\"pid\":243,\"name\":\"奇趣企鹅\",\"amount\":11180,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p243.jpg\"},"
                    + "{\"pid\":244,\"name\":\"银河战甲\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p244.jpg\"},"
                    + "{\"pid\":245,\"name\":\"深海小丑鱼\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p245.jpg\"},"
                    + "{\"pid\":246,\"name\":\"绯红秘境\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p246.jpg\"},"
                    + "{\"pid\":247,\"name\":\"冰原使者\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p247.jpg\"},"
                    + "{\"pid\":248,\"name\":\"甜心巧克力\",\"amount\":13880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p248.jpg\"},"
                    + "{\"pid\":249,\"name\":\"极限特训\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p249.jpg\"},"
                    + "{\"pid\":250,\"name\":\"幻影战神\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p250.jpg\"},"
                    + "{\"pid\":251,\"name\":\"宝贝奶油派男\",\"amount\":11110,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p251.jpg\"},"
                    + "{\"pid\":252,\"name\":\"宝贝奶油派女\",\"amount\":11110,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p252.jpg\"},"
                    + "{\"pid\":203,\"name\":\"至尊金龙\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p203.jpg\"},"
                    + "{\"pid\":237,\"name\":\"玛莎拉蒂金\",\"amount\":12888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p237.jpg\"},"
                    + "{\"pid\":238,\"name\":\"玛莎拉蒂粉\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p238.jpg\"},"
                    + "{\"pid\":239,\"name\":\"玛莎拉蒂蓝\",\"amount\":11680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p239.jpg\"},"
                    + "{\"pid\":226,\"name\":\"土曜战麒\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p226.jpg\"},"
                    + "{\"pid\":227,\"name\":\"荒野猎神\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p227.jpg\"},"
                    + "{\"pid\":228,\"name\":\"火曜朱雀\",\"amount\":10480,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p228.jpg\"},"
                    + "{\"pid\":229,\"name\":\"金曜白虎\",\"amount\":10680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p229.jpg\"},"
                    + "{\"pid\":230,\"name\":\"冥河战士\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p230.jpg\"},"
                    + "{\"pid\":231,\"name\":\"木曜青龙\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p231.jpg\"},"
                    + "{\"pid\":232,\"name\":\"深渊皇后\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p232.jpg\"},"
                    + "{\"pid\":233,\"name\":\"时之沙漏\",\"amount\":10580,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p233.jpg\"},"
                    + "{\"pid\":234,\"name\":\"水曜玄武\",\"amount\":10180,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p234.jpg\"},"
                    + "{\"pid\":235,\"name\":\"至尊飞雀\",\"amount\":10280,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p235.jpg\"},"
                    + "{\"pid\":204,\"name\":\"向日葵先生\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p204.jpg\"},"
                    + "{\"pid\":205,\"name\":\"不朽乐队\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p205.jpg\"},"
                    + "{\"pid\":206,\"name\":\"黑耀金尊\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p206.jpg\"},"
                    + "{\"pid\":207,\"name\":\"怪诞乔克\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p207.jpg\"},"
                    + "{\"pid\":209,\"name\":\"画面小丑\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p209.jpg\"},"
                    + "{\"pid\":210,\"name\":\"狂战萌兔\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p210.jpg\"},"
                    + "{\"pid\":211,\"name\":\"梦魇先生\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p211.jpg\"},"
                    + "{\"pid\":212,\"name\":\"狂徒小丑\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p212.jpg\"},"
                    + "{\"pid\":213,\"name\":\"黄金大亨\",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p213.jpg\"},"
                    + "{\"pid\":214,\"name\":\"小丑背包\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p214.jpg\"},"
                    + "{\"pid\":215,\"name\":\"南瓜骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p215.jpg\"},"
                    + "{\"pid\":216,\"name\":\"恶魔蛛人\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p216.jpg\"},"
                    + "{\"pid\":217,\"name\":\"幻影战神\",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p217.jpg\"},"
                    + "{\"pid\":218,\"name\":\"萌熊伴侣\",\"amount\":12888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p218.jpg\"},"
                    + "{\"pid\":219,\"name\":\"金环蜂王\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p219.jpg\"},"
                    + "{\"pid\":220,\"name\":\"粉色回忆\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p220.jpg\"},"
                    + "{\"pid\":221,\"name\":\"初雨海棠\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p221.jpg\"},"
                    + "{\"pid\":195,\"name\":\"星际漫游者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p195.jpg\"},"
                    + "{\"pid\":196,\"name\":\"甜蜜菠萝\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p196.jpg\"},"
                    + "{\"pid\":197,\"name\":\"快乐主宰\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p197.jpg\"},"
                    + "{\"pid\":198,\"name\":\"海洋套装\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p198.jpg\"},"
                    + "{\"pid\":199,\"name\":\"火箭少女\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p199.jpg\"},"
                    + "{\"pid\":200,\"name\":\"菠萝头\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p200.jpg\"},"
                    + "{\"pid\":201,\"name\":\"16岁限定\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p201.jpg\"}"
                    + "]," +
                    "\"video\":[" +
                    "{\"pid\":158,\"name\":\"爱奇艺月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p158.jpg\"}," +
                    "{\"pid\":159,\"name\":\"腾讯月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p159.jpg\"}," +
                    "{\"pid\":160,\"name\":\"腾讯年卡\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p160.jpg\"}," +
                    "{\"pid\":161,\"name\":\"优酷月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p161.jpg\"}," +
                    "{\"pid\":162,\"name\":\"优酷年卡\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p162.jpg\"}," +
                    "{\"pid\":163,\"name\":\"爱奇艺年卡\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p163.jpg\"}" +
                    "],\"wangpan\":[" +
                    "{\"pid\":164,\"name\":\"百度月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p164.jpg\"}" +
                    "],\"waimai\":[" +
                    "{\"pid\":166,\"name\":\"限时免费\",\"amount\":0,\"isLimit\":0,\"img\":\"http://203.0.113.10/img/p166.jpg\"},"
                    + "{\"pid\":167,\"name\":\"限时免费\",\"amount\":0,\"isLimit\":0,\"img\":\"http://203.0.113.10/img/p167.jpg\"}"
                    + "],\"world\":["
                    + "{\"amount\":12000,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界安吉洛斯皮肤装扮.jpg\",\"name\":\"安吉洛斯皮肤装扮\",\"pid\":\"5291\",\"isLimit\":0},"
                    + "{\"amount\":12500,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界大黄蜂新春永久皮肤.jpg\",\"name\":\"大黄蜂新春永久皮肤\",\"pid\":\"5292\",\"isLimit\":0},"
                    + "{\"amount\":12500,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界嘟嘟啵啵皮肤装扮.jpg\",\"name\":\"嘟嘟啵啵皮肤装扮\",\"pid\":\"5293\",\"isLimit\":0},"
                    + "{\"amount\":12400,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界花小楼皮肤装扮.jpg\",\"name\":\"花小楼皮肤装扮\",\"pid\":\"5294\",\"isLimit\":0},"
                    + "{\"amount\":12300,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界花幽幽皮肤装扮.jpg\",\"name\":\"花幽幽皮肤装扮\",\"pid\":\"5295\",\"isLimit\":0},"
                    + "{\"amount\":12200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界华乐皮肤装扮.jpg\",\"name\":\"华乐皮肤装扮\",\"pid\":\"5296\",\"isLimit\":0},"
                    + "{\"amount\":12200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界金柚柚喜团团皮肤装扮.jpg\",\"name\":\"金柚柚喜团团\",\"pid\":\"5297\",\"isLimit\":0},"
                    + "{\"amount\":15200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界礼包迷你币6000金币.jpg\",\"name\":\"迷你币6000金币\",\"pid\":\"5298\",\"isLimit\":0},"
                    + "{\"amount\":15200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界柳仙儿皮肤装扮.jpg\",\"name\":\"柳仙儿皮肤装扮\",\"pid\":\"5299\",\"isLimit\":0},"
                    + "{\"amount\":13200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界梦歌皮肤装扮.jpg\",\"name\":\"梦歌皮肤装扮\",\"pid\":\"5300\",\"isLimit\":0},"
                    + "{\"amount\":12200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界迷斯拉皮肤装扮.jpg\",\"name\":\"迷斯拉皮肤装扮\",\"pid\":\"5301\",\"isLimit\":0},"
                    + "{\"amount\":12400,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界米娜皮肤装扮.jpg\",\"name\":\"米娜皮肤装扮\",\"pid\":\"5302\",\"isLimit\":0},"
                    + "{\"amount\":12400,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界慕斯皮肤装扮.jpg\",\"name\":\"慕斯皮肤装扮\",\"pid\":\"5303\",\"isLimit\":0},"
                    + "{\"amount\":12400,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界兔美美皮肤装扮.png\",\"name\":\"兔美美皮肤\",\"pid\":\"5304\",\"isLimit\":0},"
                    + "{\"amount\":12500,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界小艾皮肤装扮.jpg\",\"name\":\"小艾皮肤装扮\",\"pid\":\"5305\",\"isLimit\":0},"
                    + "{\"amount\":12200,\"img\":\"http://203.0.113.10:7009/static/world/迷你世界月无双皮肤装扮.jpg\",\"name\":\"月无双皮肤\",\"pid\":\"5306\",\"isLimit\":0}"
                    + "],\"wx\":["
                    + "{\"amount\":12200,\"img\":\"http://203.0.113.10:7009/static/wx/wx1.jpg\",\"name\":\"开心王者热门手游荣耀礼包\",\"pid\":\"1314\",\"isLimit\":0},"
                    + "{\"amount\":12200,\"img\":\"http://203.0.113.10:7009/static/wx/wx2.jpg\",\"name\":\"王者攻略荣耀体验服\",\"pid\":\"1314\",\"isLimit\":0}"
                    + "]}";
        } else {
            // PrivilegeClub catalog: the same entry shape, ending after the waimai array with no
            // world or wx key. When this string is parsed, the Products fields for those two keys
            // keep whatever default Products gives them. This build's table in initListView never
            // asks for world or wx, and among the embedded entries only pid 202 has price 0
            // besides the two waimai entries.
            data = "{\"phone\":[" +
                    "{\"amount\":500000,\"img\":\"http://203.0.113.10:7009/static/dcf1980c39f741c2a1a71780ce63c815.jpg\",\"name\":\" iPhone11\",\"pid\":\"529\",\"isLimit\":0}," +
                    "{\"amount\":200000,\"img\":\"http://203.0.113.10:7009/static/e02733ea569c47ab8b371a8e10046283.jpg\",\"name\":\"红米note8\",\"pid\":\"530\",\"isLimit\":0}," +
                    "{\"amount\":399999,\"img\":\"http://203.0.113.10:7009/static/065f8c78ef29463987e43a9b0097f1cd.jpg\",\"name\":\"Huawei/华为畅享10 Plus\",\"pid\":\"531\",\"isLimit\":0}," +
                    "{\"amount\":399999,\"img\":\"http://203.0.113.10:7009/static/1baab335d1934069a363bdc745d52e24.jpg\",\"name\":\"vivo Z5x\",\"pid\":\"532\",\"isLimit\":0}," +
                    "{\"amount\":288888,\"img\":\"http://203.0.113.10:7009/static/33eb0278a05d4a519f6af9d2b2a071f8.jpg\",\"name\":\"OPPO K5\",\"pid\":\"533\",\"isLimit\":0}," +
                    "{\"amount\":433333,\"img\":\"http://203.0.113.10:7009/static/a9c47bb1cf7c4ca99fd428173c08ae4e.jpg\",\"name\":\" iPhone XS Max \",\"pid\":\"534\",\"isLimit\":0}," +
                    "{\"amount\":277777,\"img\":\"http://203.0.113.10:7009/static/bf96cc4ed9164e14a32c3fa1112f376a.jpg\",\"name\":\"vivo X30\",\"pid\":\"535\",\"isLimit\":0}," +
                    "{\"amount\":299990,\"img\":\"http://203.0.113.10:7009/static/6b71647daf8a49b4b0b10352d3b05391.jpg\",\"name\":\"OPPO Reno Ace\",\"pid\":\"536\",\"isLimit\":0}," +
                    "{\"amount\":288888,\"img\":\"http://203.0.113.10:7009/static/11c61f87f0534168af7d4c0eed6b9d88.jpg\",\"name\":\"OPPO A11\",\"pid\":\"537\",\"isLimit\":0}," +
                    "{\"amount\":233333,\"img\":\"http://203.0.113.10:7009/static/dd839b79667c42f3aa7d554633501b2a.jpg\",\"name\":\"meizu/魅族16T\",\"pid\":\"538\",\"isLimit\":0}," +
                    "{\"amount\":244444,\"img\":\"http://203.0.113.10:7009/static/2b1d4399bb3343f482b52b4b5a095610.jpg\",\"name\":\"Meizu/魅族16sPro\",\"pid\":\"539\",\"isLimit\":0}," +
                    "{\"amount\":211111,\"img\":\"http://203.0.113.10:7009/static/7475b93147994119ad3407071022d13f.jpg\",\"name\":\"Meizu/魅族Note9\",\"pid\":\"540\",\"isLimit\":0}," +
                    "{\"amount\":300000,\"img\":\"http://203.0.113.10:7009/static/0b0ba899edfa4b1a8f7a13275b3fc9bb.jpg\",\"name\":\"Meitu/美图 T9\",\"pid\":\"541\",\"isLimit\":0}," +
                    "{\"amount\":333333,\"img\":\"http://203.0.113.10:7009/static/05bccf77b2b64010b23a6d0dccff771e.jpg\",\"name\":\"5G版vivo iqoopro手机  \",\"pid\":\"58\",\"isLimit\":0}," +
                    "{\"amount\":222222,\"img\":\"http://203.0.113.10:7009/static/c737a89a531b46eca865513cd96f85b2.jpg\",\"name\":\"iPhone XR\",\"pid\":\"59\",\"isLimit\":0}," +
                    "{\"amount\":211111,\"img\":\"http://203.0.113.10:7009/static/53cbf5008c7a4164a03ac7dd43b1cecc.jpg\",\"name\":\"realme X50手机\",\"pid\":\"60\",\"isLimit\":0}," +
                    "{\"amount\":210000,\"img\":\"http://203.0.113.10:7009/static/b885fdac92b944fe808174475072cfa8.jpg\",\"name\":\"sugar 糖果轻奢手机\",\"pid\":\"61\",\"isLimit\":0}," +
                    "{\"amount\":210000,\"img\":\"http://203.0.113.10:7009/static/04641081db9f42deaf5fa01eb5cbab32.jpg\",\"name\":\"sugar 糖果轻奢手机\",\"pid\":\"62\",\"isLimit\":0}," +
                    "{\"amount\":220000,\"img\":\"http://203.0.113.10:7009/static/5de4db75567246a4a287dbff2d02ca8f.jpg\",\"name\":\"vivo iQOO\",\"pid\":\"63\",\"isLimit\":0}," +
                    "{\"amount\":230000,\"img\":\"http://203.0.113.10:7009/static/a81563dd48bd4c4785d8a15f8acf935c.jpg\",\"name\":\"VIVO X27\",\"pid\":\"64\",\"isLimit\":0}" +
                    "],\"food\":[" +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/11b8e2659f074340a5573b86841fd98e.jpg\",\"name\":\"蓝莓\",\"pid\":\"256\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/7f30bc6ce41442b180a24885ab010a8b.jpg\",\"name\":\"香蕉\",\"pid\":\"258\",\"isLimit\":0}," +
                    "{\"amount\":11000,\"img\":\"http://203.0.113.10:7009/static/231383a5d8fb4eb0bc53aed3db9e9d62.jpg\",\"name\":\"圣女果\",\"pid\":\"259\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/77f64d8afc6e4b3dad27ad152ff5a1fa.jpg\",\"name\":\"脐橙\",\"pid\":\"261\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/58f6ae4e5c1e45139ed9cfc9ec750753.jpg\",\"name\":\"西梅\",\"pid\":\"262\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/1ce4724afb384a1f9b52fbbf7852ee8b.jpg\",\"name\":\"砂糖橘\",\"pid\":\"263\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/6f5a288cf74741aca6a0bad09fcaf480.jpg\",\"name\":\"柠檬\",\"pid\":\"264\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/8f924cd082fc4447bf6ec3b2cdbfabe2.jpg\",\"name\":\"巨峰葡萄\",\"pid\":\"265\",\"isLimit\":0}," +
                    "{\"amount\":11000,\"img\":\"http://203.0.113.10:7009/static/4d9a38df525b42e2978b271a8e7ac24f.jpg\",\"name\":\"红心火龙果\",\"pid\":\"266\",\"isLimit\":0}," +
                    "{\"amount\":11111,\"img\":\"http://203.0.113.10:7009/static/82fa262a26884f5283fa2545d280d24d.jpg\",\"name\":\"山楂\",\"pid\":\"268\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/621d1e062b5f4621a47e4b292c8f097d.jpg\",\"name\":\"山竹\",\"pid\":\"269\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/b8c0f55343474d0390e908a5bc625ad9.jpg\",\"name\":\"红石榴\",\"pid\":\"270\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/f5b4b8351fac408a85f97f50d08e1968.jpg\",\"name\":\"青提\",\"pid\":\"271\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/7f296b267366424e80b168cd89b89b54.jpg\",\"name\":\"枇杷\",\"pid\":\"273\",\"isLimit\":0}," +
                    "{\"amount\":12000,\"img\":\"http://203.0.113.10:7009/static/c1426e99cb354ddb8ec23b3a778752d2.jpg\",\"name\":\"蛋黄酥面包整箱5斤早餐雪媚娘糕点小吃休闲零食品年货礼盒\",\"pid\":\"35\",\"isLimit\":0}," +
                    "{\"amount\":11000,\"img\":\"http://203.0.113.10:7009/static/de166c8958fe43489956d3479a38f967.jpg\",\"name\":\"【三只松鼠_零食大礼包】休闲食品网红爆款坚果小吃饼干年货送礼\",\"pid\":\"37\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/acd2039d4c4743a590c4c4bcaaa93b6a.jpg\",\"name\":\"紫米面包代餐夹心奶酪味糕点吐司蛋糕营养早餐蒸零食品整箱\",\"pid\":\"38\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/8501c3233fd148bc8612961271d67e0f.jpg\",\"name\":\"雪花酥 网红零食传统糕点心抹茶牛扎奶芙饼干沙琪玛牛轧糖\",\"pid\":\"39\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/e393a8c824494324b20ad1f9f19efc6a.jpg\",\"name\":\"肉松饼营养早餐点心美食食品年货特产糕点整箱批发面包\",\"pid\":\"40\",\"isLimit\":0}," +
                    "{\"amount\":10000,\"img\":\"http://203.0.113.10:7009/static/a5caa3f79377403696101853cfb0786c.jpg\",\"name\":\"无蔗糖创意可爱儿童卡通牛头奶棒棒糖零食网红宝宝糖果年货大礼包\",\"pid\":\"41\",\"isLimit\":0}" +
                    "],\"wzry\":["
                    + "{\"pid\":202,\"name\":\"0积分体验卡\",\"amount\":0,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p202.jpg\"},"
                    + "{\"pid\":168,\"name\":\"武陵仙君\",\"amount\":11860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p168.jpg\"},"
                    + "{\"pid\":236,\"name\":\"凤凰于飞\",\"amount\":12888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p236.jpg\"},"
                    + "{\"pid\":169,\"name\":\"凤求凰\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p169.jpg\"},"
                    + "{\"pid\":170,\"name\":\"大圣娶亲 \",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p170.jpg\"},"
                    + "{\"pid\":273,\"name\":\"白蛇\",\"amount\":11560,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p273.jpg\"},"
                    + "{\"pid\":222,\"name\":\"太华 \",\"amount\":10888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p222.jpg\"},"
                    + "{\"pid\":253,\"name\":\"幽恒\",\"amount\":11600,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p253.jpg\"},"
                    + "{\"pid\":254,\"name\":\"倪克斯神谕\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p254.jpg\"},"
                    + "{\"pid\":255,\"name\":\"时之彼端\",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p255.jpg\"},"
                    + "{\"pid\":256,\"name\":\"玄嵩\",\"amount\":10888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p256.jpg\"},"
                    + "{\"pid\":257,\"name\":\"次元突破\",\"amount\":11680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p257.jpg\"},"
                    + "{\"pid\":258,\"name\":\"黑桃队长\",\"amount\":10980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p258.jpg\"},"
                    + "{\"pid\":223,\"name\":\"飞衡 \",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p223.jpg\"},"
                    + "{\"pid\":224,\"name\":\"永曜之星 \",\"amount\":11688,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p224.jpg\"},"
                    + "{\"pid\":225,\"name\":\"岱宗 \",\"amount\":10288,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p225.jpg\"},"
                    + "{\"pid\":171,\"name\":\"战令进阶卡\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p171.jpg\"},"
                    + "{\"pid\":172,\"name\":\"至尊宝\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p172.jpg\"},"
                    + "{\"pid\":173,\"name\":\"魔法小厨娘\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p173.jpg\"},"
                    + "{\"pid\":1,\"name\":\"武则天\",\"amount\":68888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p1.jpg\"},"
                    + "{\"pid\":2,\"name\":\"海洋之心\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p2.jpg\"},"
                    + "{\"pid\":3,\"name\":\"东方不败\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p3.jpg\"},"
                    + "{\"pid\":4,\"name\":\"幸存者\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p4.jpg\"},"
                    + "{\"pid\":5,\"name\":\"地狱火\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p5.jpg\"},"
                    + "{\"pid\":6,\"name\":\"西部大镖客\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p6.jpg\"},"
                    + "{\"pid\":7,\"name\":\"千年之狐\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p7.jpg\"},"
                    + "{\"pid\":8,\"name\":\"敏锐之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p8.jpg\"},"
                    + "{\"pid\":9,\"name\":\"范海辛\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p9.jpg\"},"
                    + "{\"pid\":10,\"name\":\"白龙吟\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p10.jpg\"},"
                    + "{\"pid\":11,\"name\":\"街头霸王\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p11.jpg\"},"
                    + "{\"pid\":12,\"name\":\"暗影猎兽者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p12.jpg\"},"
                    + "{\"pid\":13,\"name\":\"隐刃\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p13.jpg\"},"
                    + "{\"pid\":14,\"name\":\"紫霞仙子\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p14.jpg\"},"
                    + "{\"pid\":15,\"name\":\"哥特玫瑰\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p15.jpg\"},"
                    + "{\"pid\":16,\"name\":\"绯红之刃\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p16.jpg\"},"
                    + "{\"pid\":17,\"name\":\"末日机甲\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p17.jpg\"},"
                    + "{\"pid\":18,\"name\":\"水果甜心\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p18.jpg\"},"
                    + "{\"pid\":19,\"name\":\"沉稳之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p19.jpg\"},"
                    + "{\"pid\":20,\"name\":\"地狱之眼\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p20.jpg\"},"
                    + "{\"pid\":21,\"name\":\"鬼剑武藏\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p21.jpg\"},"
                    + "{\"pid\":22,\"name\":\"未来纪元\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p22.jpg\"},"
                    + "{\"pid\":23,\"name\":\"万象初新\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p23.jpg\"},"
                    + "{\"pid\":24,\"name\":\"阿摩斯公爵\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p24.jpg\"},"
                    + "{\"pid\":25,\"name\":\"未来纪元\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p25.jpg\"},"
                    + "{\"pid\":26,\"name\":\"忍●炎影\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p26.jpg\"},"
                    + "{\"pid\":27,\"name\":\"白执事\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p27.jpg\"},"
                    + "{\"pid\":28,\"name\":\"暗夜贵公子\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p28.jpg\"},"
                    + "{\"pid\":29,\"name\":\"摇滚巨星\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p29.jpg\"},"
                    + "{\"pid\":30,\"name\":\"暗夜猫娘\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p30.jpg\"},"
                    + "{\"pid\":31,\"name\":\"爱心护理\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p31.jpg\"},"
                    + "{\"pid\":32,\"name\":\"节奏热浪\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p32.jpg\"},"
                    + "{\"pid\":33,\"name\":\"心灵战警\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p33.jpg\"},"
                    + "{\"pid\":34,\"name\":\"黄金射手座\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p34.jpg\"},"
                    + "{\"pid\":35,\"name\":\"阿尔法小队\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p35.jpg\"},"
                    + "{\"pid\":36,\"name\":\"精灵王\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p36.jpg\"},"
                    + "{\"pid\":37,\"name\":\"冰雪圆舞曲\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p37.jpg\"},"
                    + "{\"pid\":38,\"name\":\"花好人间\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p38.jpg\"},"
                    + "{\"pid\":39,\"name\":\"逐浪之夏\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p39.jpg\"},"
                    + "{\"pid\":40,\"name\":\"特种部队\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p40.jpg\"},"
                    + "{\"pid\":41,\"name\":\"云霓雀翎\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p41.jpg\"},"
                    + "{\"pid\":42,\"name\":\"加勒比小姐\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p42.jpg\"},"
                    + "{\"pid\":43,\"name\":\"剑影风息\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p43.jpg\"},"
                    + "{\"pid\":44,\"name\":\"花见巫女\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p44.jpg\"},"
                    + "{\"pid\":45,\"name\":\"仲夏夜之梦\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p45.jpg\"},"
                    + "{\"pid\":46,\"name\":\"圣诞恋歌\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p46.jpg\"},"
                    + "{\"pid\":47,\"name\":\"异域舞娘\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p47.jpg\"},"
                    + "{\"pid\":48,\"name\":\"电玩小子\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p48.jpg\"},"
                    + "{\"pid\":49,\"name\":\"木偶奇遇记\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p49.jpg\"},"
                    + "{\"pid\":50,\"name\":\"福禄兄弟\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p50.jpg\"},"
                    + "{\"pid\":51,\"name\":\"黄金分割线\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p51.jpg\"},"
                    + "{\"pid\":52,\"name\":\"掌控之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p52.jpg\"},"
                    + "{\"pid\":53,\"name\":\"星航指挥官\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p53.jpg\"},"
                    + "{\"pid\":54,\"name\":\"特工魅影\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p54.jpg\"},"
                    + "{\"pid\":55,\"name\":\"绝影神枪\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p55.jpg\"},"
                    + "{\"pid\":56,\"name\":\"威尼斯狂欢\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p56.jpg\"},"
                    + "{\"pid\":57,\"name\":\"末日机甲\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p57.jpg\"},"
                    + "{\"pid\":58,\"name\":\"圣诞狂欢\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p58.jpg\"},"
                    + "{\"pid\":59,\"name\":\"野性能量\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p59.jpg\"},"
                    + "{\"pid\":60,\"name\":\"曙光守护者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p60.jpg\"},"
                    + "{\"pid\":61,\"name\":\"龙域领主\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p61.jpg\"},"
                    + "{\"pid\":62,\"name\":\"冠军飞将\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p62.jpg\"},"
                    + "{\"pid\":63,\"name\":\"水晶猎龙者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p63.jpg\"},"
                    + "{\"pid\":64,\"name\":\"兔女郎\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p64.jpg\"},"
                    + "{\"pid\":65,\"name\":\"剑舞者\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p65.jpg\"},"
                    + "{\"pid\":66,\"name\":\"星夜王子\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p66.jpg\"},"
                    + "{\"pid\":67,\"name\":\"白色死神\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p67.jpg\"},"
                    + "{\"pid\":68,\"name\":\"黄金狮子座\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p68.jpg\"},"
                    + "{\"pid\":69,\"name\":\"大发明家\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p69.jpg\"},"
                    + "{\"pid\":70,\"name\":\"龙骑士\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p70.jpg\"},"
                    + "{\"pid\":71,\"name\":\"金属风暴\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p71.jpg\"},"
                    + "{\"pid\":72,\"name\":\"猫狗日记\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p72.jpg\"},"
                    + "{\"pid\":73,\"name\":\"守护之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p73.jpg\"},"
                    + "{\"pid\":74,\"name\":\"依势巫女\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p74.jpg\"},"
                    + "{\"pid\":75,\"name\":\"功夫厨神\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p75.jpg\"},"
                    + "{\"pid\":76,\"name\":\"星际陆战队\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p76.jpg\"},"
                    + "{\"pid\":77,\"name\":\"爱与正义\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p77.jpg\"},"
                    + "{\"pid\":78,\"name\":\"久胜战神\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p78.jpg\"},"
                    + "{\"pid\":79,\"name\":\"第七人偶\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p79.jpg\"},"
                    + "{\"pid\":80,\"name\":\"超时空战士\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p80.jpg\"},"
                    + "{\"pid\":81,\"name\":\"锦衣卫\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p81.jpg\"},"
                    + "{\"pid\":82,\"name\":\"德古拉伯爵\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p82.jpg\"},"
                    + "{\"pid\":83,\"name\":\"圣殿之光\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p83.jpg\"},"
                    + "{\"pid\":84,\"name\":\"汉昭烈帝\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p84.jpg\"},"
                    + "{\"pid\":85,\"name\":\"万事如意\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p85.jpg\"},"
                    + "{\"pid\":86,\"name\":\"红桃皇后\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p86.jpg\"},"
                    + "{\"pid\":87,\"name\":\"幽灵船长\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p87.jpg\"},"
                    + "{\"pid\":88,\"name\":\"超能战警\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p88.jpg\"},"
                    + "{\"pid\":89,\"name\":\"心灵骇客\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p89.jpg\"},"
                    + "{\"pid\":90,\"name\":\"玩偶对对碰\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p90.jpg\"},"
                    + "{\"pid\":91,\"name\":\"乱世虎臣\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p91.jpg\"},"
                    + "{\"pid\":92,\"name\":\"五福同心\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p92.jpg\"},"
                    + "{\"pid\":93,\"name\":\"海军大将\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p93.jpg\"},"
                    + "{\"pid\":94,\"name\":\"乘风破浪\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p94.jpg\"},"
                    + "{\"pid\":95,\"name\":\"战争骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p95.jpg\"},"
                    + "{\"pid\":96,\"name\":\"天才门将\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p96.jpg\"},"
                    + "{\"pid\":97,\"name\":\"绅士熊猫\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p97.jpg\"},"
                    + "{\"pid\":98,\"name\":\"英喵野望\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p98.jpg\"},"
                    + "{\"pid\":99,\"name\":\"女仆咖啡\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p99.jpg\"},"
                    + "{\"pid\":100,\"name\":\"黄金武士\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p100.jpg\"},"
                    + "{\"pid\":101,\"name\":\"天使之翼\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p101.jpg\"},"
                    + "{\"pid\":102,\"name\":\"未来旅行\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p102.jpg\"},"
                    + "{\"pid\":103,\"name\":\"金属狂潮\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p103.jpg\"},"
                    + "{\"pid\":104,\"name\":\"埃及法老\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p104.jpg\"},"
                    + "{\"pid\":105,\"name\":\"维京掠夺者\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p105.jpg\"},"
                    + "{\"pid\":106,\"name\":\"三太子\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p106.jpg\"},"
                    + "{\"pid\":107,\"name\":\"尼罗河女神\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p107.jpg\"},"
                    + "{\"pid\":108,\"name\":\"潮流仙人\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p108.jpg\"},"
                    + "{\"pid\":109,\"name\":\"龙腾万里\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p109.jpg\"},"
                    + "{\"pid\":110,\"name\":\"天启骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p110.jpg\"},"
                    + "{\"pid\":111,\"name\":\"午夜歌剧院\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p111.jpg\"},"
                    + "{\"pid\":112,\"name\":\"魇语军师\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p112.jpg\"},"
                    + "{\"pid\":113,\"name\":\"激情绿茵\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p113.jpg\"},"
                    + "{\"pid\":114,\"name\":\"苍穹之光\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p114.jpg\"},"
                    + "{\"pid\":115,\"name\":\"帝国元帅\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p115.jpg\"},"
                    + "{\"pid\":116,\"name\":\"舞动绿茵\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p116.jpg\"},"
                    + "{\"pid\":117,\"name\":\"蔷薇王座\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p117.jpg\"},"
                    + "{\"pid\":118,\"name\":\"一千零一夜\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p118.jpg\"},"
                    + "{\"pid\":119,\"name\":\"地府判官\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p119.jpg\"},"
                    + "{\"pid\":120,\"name\":\"霓裳曲\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p120.jpg\"},"
                    + "{\"pid\":121,\"name\":\"生化警戒\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p121.jpg\"},"
                    + "{\"pid\":122,\"name\":\"战争女神\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p122.jpg\"},"
                    + "{\"pid\":123,\"name\":\"精灵公主\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p123.jpg\"},"
                    + "{\"pid\":124,\"name\":\"时尚教父\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p124.jpg\"},"
                    + "{\"pid\":125,\"name\":\"圆桌骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p125.jpg\"},"
                    + "{\"pid\":126,\"name\":\"森\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p126.jpg\"},"
                    + "{\"pid\":127,\"name\":\"精准探案法\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p127.jpg\"},"
                    + "{\"pid\":128,\"name\":\"荷鲁斯之眼\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p128.jpg\"},"
                    + "{\"pid\":129,\"name\":\"灼热之刃\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p129.jpg\"},"
                    + "{\"pid\":130,\"name\":\"棒球奇才\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p130.jpg\"},"
                    + "{\"pid\":131,\"name\":\"无限星赏官\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p131.jpg\"},"
                    + "{\"pid\":132,\"name\":\"花间舞\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p132.jpg\"},"
                    + "{\"pid\":133,\"name\":\"占星师\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p133.jpg\"},"
                    + "{\"pid\":134,\"name\":\"命运角斗场\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p134.jpg\"},"
                    + "{\"pid\":135,\"name\":\"街头旋风\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p135.jpg\"},"
                    + "{\"pid\":136,\"name\":\"归墟梦演\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p136.jpg\"},"
                    + "{\"pid\":137,\"name\":\"创世神祝\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p137.jpg\"},"
                    + "{\"pid\":138,\"name\":\"缤纷独角兽\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p138.jpg\"},"
                    + "{\"pid\":139,\"name\":\"万圣前夜\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p139.jpg\"},"
                    + "{\"pid\":140,\"name\":\"猫狗日记\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p140.jpg\"},"
                    + "{\"pid\":141,\"name\":\"海之征途\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p141.jpg\"},"
                    + "{\"pid\":142,\"name\":\"机兵防御线\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p142.jpg\"},"
                    + "{\"pid\":143,\"name\":\"年年有余\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p143.jpg\"},"
                    + "{\"pid\":144,\"name\":\"露花倒影\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p144.jpg\"},"
                    + "{\"pid\":145,\"name\":\"修竹墨客\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p145.jpg\"},"
                    + "{\"pid\":146,\"name\":\"芝加哥教父\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p146.jpg\"},"
                    + "{\"pid\":147,\"name\":\"鲤鱼之梦\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p147.jpg\"},"
                    + "{\"pid\":148,\"name\":\"东海龙王\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p148.jpg\"},"
                    + "{\"pid\":149,\"name\":\"坚韧之力\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p149.jpg\"},"
                    + "{\"pid\":150,\"name\":\"爱与和平\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p150.jpg\"},"
                    + "{\"pid\":151,\"name\":\"踏雪寻梅\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p151.jpg\"},"
                    + "{\"pid\":152,\"name\":\"胖达荣荣\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p152.jpg\"},"
                    + "{\"pid\":153,\"name\":\"美梦成真\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p153.jpg\"},"
                    + "{\"pid\":154,\"name\":\"西部大镖客\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p154.jpg\"},"
                    + "{\"pid\":155,\"name\":\"地狱岩魂\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p155.jpg\"},"
                    + "{\"pid\":156,\"name\":\"归墟梦演\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p156.jpg\"},"
                    + "{\"pid\":157,\"name\":\"救世之瞳\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p157.jpg\"}"
                    + "],\"cf\":["
                    + "{\"pid\":259,\"name\":\"五爪金龙\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p259.jpg\"},"
                    + "{\"pid\":174,\"name\":\"冰魄\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p174.jpg\"},"
                    + "{\"pid\":175,\"name\":\"冰魄觉醒\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p175.jpg\"},"
                    + "{\"pid\":176,\"name\":\"M4A1-SSS\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p176.jpg\"},"
                    + "{\"pid\":177,\"name\":\"M4A1-赤龙\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p177.jpg\"},"
                    + "{\"pid\":178,\"name\":\"沙漠领主\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p178.jpg\"},"
                    + "{\"pid\":179,\"name\":\"战龙\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p179.jpg\"},"
                    + "{\"pid\":180,\"name\":\"机械纪元\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p180.jpg\"},"
                    + "{\"pid\":181,\"name\":\"狂徒\",\"amount\":12680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p181.jpg\"},"
                    + "{\"pid\":182,\"name\":\"赤龙\",\"amount\":10680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p182.jpg\"},"
                    + "{\"pid\":183,\"name\":\"黄金赤龙火炮\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p183.jpg\"},"
                    + "{\"pid\":184,\"name\":\"黄金凤舞\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p184.jpg\"},"
                    + "{\"pid\":185,\"name\":\"黄金雷刃\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p185.jpg\"},"
                    + "{\"pid\":186,\"name\":\"S2冠军珍藏\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p186.jpg\"},"
                    + "{\"pid\":187,\"name\":\"獒世天下\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p187.jpg\"},"
                    + "{\"pid\":188,\"name\":\"天神\",\"amount\":12680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p188.jpg\"},"
                    + "{\"pid\":189,\"name\":\"王者之魂\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p189.jpg\"},"
                    + "{\"pid\":190,\"name\":\"王者之啸\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p190.jpg\"},"
                    + "{\"pid\":191,\"name\":\"王者之影\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p191.jpg\"},"
                    + "{\"pid\":192,\"name\":\"耀金雷刃\",\"amount\":13680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p192.jpg\"},"
                    + "{\"pid\":193,\"name\":\"天使\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p193.jpg\"},"
                    + "{\"pid\":194,\"name\":\"王者之魄\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p194.jpg\"}"
                    + "],\"hpjy\":["
                    + "{\"pid\":276,\"name\":\"春暖花开飞行器\",\"amount\":12600,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p276.jpg\"},"
                    + "{\"pid\":277,\"name\":\"玲珑飞花\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p277.jpg\"},"
                    + "{\"pid\":275,\"name\":\"蝶舞迷情\",\"amount\":12200,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p275.jpg\"},"
                    + "{\"pid\":274,\"name\":\"八神庵\",\"amount\":12280,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p274.png\"},"
                    + "{\"pid\":268,\"name\":\"格斗专家\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p268.png\"},"
                    + "{\"pid\":269,\"name\":\"大蛇一族\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p269.png\"},"
                    + "{\"pid\":270,\"name\":\"草薙京\",\"amount\":11680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p270.png\"},"
                    + "{\"pid\":271,\"name\":\"夏尔美\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p271.png\"},"
                    + "{\"pid\":272,\"name\":\"夏尔美\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p272.png\"},"
                    + "{\"pid\":264,\"name\":\"雪国幻梦\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p264.jpg\"},"
                    + "{\"pid\":265,\"name\":\"维京奇缘\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p265.jpg\"},"
                    + "{\"pid\":267,\"name\":\"维京奇缘\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p267.jpg\"},"
                    + "{\"pid\":266,\"name\":\"守护骑士\",\"amount\":11980,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p266.jpg\"},"
                    + "{\"pid\":260,\"name\":\"浪漫芭比\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p260.jpg\"},"
                    + "{\"pid\":261,\"name\":\"雪国幻梦\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p261.jpg\"},"
                    + "{\"pid\":262,\"name\":\"守护骑士\",\"amount\":12660,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p262.jpg\"},"
                    + "{\"pid\":263,\"name\":\"萌神柯基\",\"amount\":11860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p263.jpg\"},"
                    + "{\"pid\":240,\"name\":\"折纸暴龙男\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p240.jpg\"},"
                    + "{\"pid\":241,\"name\":\"折纸暴龙女\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p241.jpg\"},"
                    + "{\"pid\":242,\"name\":\"熔岩使者\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p242.jpg\"},"
                    + "{\"pid\":243,\"name\":\"奇趣企鹅\",\"amount\":11180,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p243.jpg\"},"
                    + "{\"pid\":244,\"name\":\"银河战甲\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p244.jpg\"},"
                    + "{\"pid\":245,\"name\":\"深海小丑鱼\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p245.jpg\"},"
                    + "{\"pid\":246,\"name\":\"绯红秘境\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p246.jpg\"},"
                    + "{\"pid\":247,\"name\":\"冰原使者\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p247.jpg\"},"
                    + "{\"pid\":248,\"name\":\"甜心巧克力\",\"amount\":13880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p248.jpg\"},"
                    + "{\"pid\":249,\"name\":\"极限特训\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p249.jpg\"},"
                    + "{\"pid\":250,\"name\":\"幻影战神\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p250.jpg\"},"
                    + "{\"pid\":251,\"name\":\"宝贝奶油派男\",\"amount\":11110,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p251.jpg\"},"
                    + "{\"pid\":252,\"name\":\"宝贝奶油派女\",\"amount\":11110,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p252.jpg\"},"
                    + "{\"pid\":203,\"name\":\"至尊金龙\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p203.jpg\"},"
                    + "{\"pid\":237,\"name\":\"玛莎拉蒂金\",\"amount\":12888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p237.jpg\"},"
                    + "{\"pid\":238,\"name\":\"玛莎拉蒂粉\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p238.jpg\"},"
                    + "{\"pid\":239,\"name\":\"玛莎拉蒂蓝\",\"amount\":11680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p239.jpg\"},"
                    + "{\"pid\":226,\"name\":\"土曜战麒\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p226.jpg\"},"
                    + "{\"pid\":227,\"name\":\"荒野猎神\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p227.jpg\"},"
                    + "{\"pid\":228,\"name\":\"火曜朱雀\",\"amount\":10480,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p228.jpg\"},"
                    + "{\"pid\":229,\"name\":\"金曜白虎\",\"amount\":10680,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p229.jpg\"},"
                    + "{\"pid\":230,\"name\":\"冥河战士\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p230.jpg\"},"
                    + "{\"pid\":231,\"name\":\"木曜青龙\",\"amount\":11880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p231.jpg\"},"
                    + "{\"pid\":232,\"name\":\"深渊皇后\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p232.jpg\"},"
                    + "{\"pid\":233,\"name\":\"时之沙漏\",\"amount\":10580,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p233.jpg\"},"
                    + "{\"pid\":234,\"name\":\"水曜玄武\",\"amount\":10180,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p234.jpg\"},"
                    + "{\"pid\":235,\"name\":\"至尊飞雀\",\"amount\":10280,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p235.jpg\"},"
                    + "{\"pid\":204,\"name\":\"向日葵先生\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p204.jpg\"},"
                    + "{\"pid\":205,\"name\":\"不朽乐队\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p205.jpg\"},"
                    + "{\"pid\":206,\"name\":\"黑耀金尊\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p206.jpg\"},"
                    + "{\"pid\":207,\"name\":\"怪诞乔克\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p207.jpg\"},"
                    + "{\"pid\":209,\"name\":\"画面小丑\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p209.jpg\"},"
                    + "{\"pid\":210,\"name\":\"狂战萌兔\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p210.jpg\"},"
                    + "{\"pid\":211,\"name\":\"梦魇先生\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p211.jpg\"},"
                    + "{\"pid\":212,\"name\":\"狂徒小丑\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p212.jpg\"},"
                    + "{\"pid\":213,\"name\":\"黄金大亨\",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p213.jpg\"},"
                    + "{\"pid\":214,\"name\":\"小丑背包\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p214.jpg\"},"
                    + "{\"pid\":215,\"name\":\"南瓜骑士\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p215.jpg\"},"
                    + "{\"pid\":216,\"name\":\"恶魔蛛人\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p216.jpg\"},"
                    + "{\"pid\":217,\"name\":\"幻影战神\",\"amount\":11888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p217.jpg\"},"
                    + "{\"pid\":218,\"name\":\"萌熊伴侣\",\"amount\":12888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p218.jpg\"},"
                    + "{\"pid\":219,\"name\":\"金环蜂王\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p219.jpg\"},"
                    + "{\"pid\":220,\"name\":\"粉色回忆\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p220.jpg\"},"
                    + "{\"pid\":221,\"name\":\"初雨海棠\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p221.jpg\"},"
                    + "{\"pid\":195,\"name\":\"星际漫游者\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p195.jpg\"},"
                    + "{\"pid\":196,\"name\":\"甜蜜菠萝\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p196.jpg\"},"
                    + "{\"pid\":197,\"name\":\"快乐主宰\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p197.jpg\"},"
                    + "{\"pid\":198,\"name\":\"海洋套装\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p198.jpg\"},"
                    + "{\"pid\":199,\"name\":\"火箭少女\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p199.jpg\"},"
                    + "{\"pid\":200,\"name\":\"菠萝头\",\"amount\":10880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p200.jpg\"},"
                    + "{\"pid\":201,\"name\":\"16岁限定\",\"amount\":12880,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p201.jpg\"}"
                    + "]," +
                    "\"video\":[" +
                    "{\"pid\":158,\"name\":\"爱奇艺月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p158.jpg\"}," +
                    "{\"pid\":159,\"name\":\"腾讯月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p159.jpg\"}," +
                    "{\"pid\":160,\"name\":\"腾讯年卡\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p160.jpg\"}," +
                    "{\"pid\":161,\"name\":\"优酷月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p161.jpg\"}," +
                    "{\"pid\":162,\"name\":\"优酷年卡\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p162.jpg\"}," +
                    "{\"pid\":163,\"name\":\"爱奇艺年卡\",\"amount\":16888,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p163.jpg\"}" +
                    "],\"wangpan\":[" +
                    "{\"pid\":164,\"name\":\"百度月卡\",\"amount\":10860,\"isLimit\":2,\"img\":\"http://203.0.113.10/img/p164.jpg\"}" +
                    "],\"waimai\":[" +
                    "{\"pid\":166,\"name\":\"限时免费\",\"amount\":0,\"isLimit\":0,\"img\":\"http://203.0.113.10/img/p166.jpg\"},"
                    + "{\"pid\":167,\"name\":\"限时免费\",\"amount\":0,\"isLimit\":0,\"img\":\"http://203.0.113.10/img/p167.jpg\"}"
                    + "]}";
        }
    }

    /**
     * Override of the BaseFragment hook for setting up the view. All of the work is delegated to
     * initListView, which needs data and flposition to be set already.
     */
    @Override
    protected void initLayout() {
        initListView();
    }

    /**
     * Picks a catalog, then a category list and a cell layout from Constant.app and flposition,
     * and gives them to a new ScoreAdapter on gridView. It then installs the click routing. The
     * click lambda captures the same list the adapter got, so a grid position can index straight
     * into it. Running this method again rebuilds the adapter and replaces the click listener.
     */
    private void initListView() {
        // Assigned exactly once on every branch below. That keeps it effectively final, which Java
        // requires before the click lambda can capture it.
        List<Products.Product> list;
        Products products;
        // The catalog held by the application wins, and the embedded string is only a fallback.
        // This method does not store the parsed fallback back into BaseApplication. Each call
        // therefore parses data again, and each fragment instance works with its own Products
        // object.
        if (BaseApplication.getProducts() == null) {
            // Gson fills each Products field from the top-level key of the same name, skips keys
            // that have no field, and leaves fields whose key is absent at their default.
            // Malformed JSON in data throws JsonSyntaxException here. A null data makes fromJson
            // return null, and the first getter call below would then throw NullPointerException.
            products = new Gson().fromJson(data, Products.class);
        } else {
            // The application's catalog is used as it is. If it lacks a category key, the matching
            // getter returns that field's default, and that value goes on to ScoreAdapter and the
            // click handler.
            products = BaseApplication.getProducts();
        }
        // Default cell layout for ordinary item lists. Only the video, wangpan, waimai and
        // gongzhonghao branches replace it, and each replaces it together with its own list
        // choice.
        int layout = R.layout.item_product;
        // The two builds use different index tables. PrivilegeClub starts with phone and food and
        // has no world slot. Other builds start with gongzhonghao and put world at index 4.
        // Whatever supplies flposition has to follow the table of the running build, since the
        // same index shows different categories in the two builds.
        if (Constant.app == APP.PrivilegeClub) {
            if (flposition == 0) {
                list = products.getPhone();
            } else if (flposition == 1) {
                // This build's table is the only one that reads phone and food. The other build's
                // table reaches neither of them under any index.
                list = products.getFood();
            } else if (flposition == 2) {
                // wzry sits at index 2 here and at index 1 in the other build. Moving a category
                // means changing the matching table.
                list = products.getWzry();
            } else if (flposition == 3) {
                list = products.getCf();
            } else if (flposition == 4) {
                list = products.getHpjy();
            } else if (flposition == 5) {
                // From index 5 on, both tables switch to item_product_large. The embedded catalogs
                // give these categories few entries: six under video, one under wangpan and two
                // under waimai.
                list = products.getVideo();
                layout = R.layout.item_product_large;
            } else if (flposition == 6) {
                list = products.getWangpan();
                layout = R.layout.item_product_large;
            } else {
                // Any index other than 0 to 6 lands here, including 7, larger values and
                // negatives. An out-of-range flposition therefore shows waimai instead of failing.
                list = products.getWaimai();
                layout = R.layout.item_product_large;
            }
        } else {
            // Table for every build except PrivilegeClub.
            if (flposition == 0) {
                // gongzhonghao uses its own cell, item_gongzhonghao. Its list comes from the
                // Products field of that name, so its contents depend entirely on the catalog in
                // use carrying a key that maps to that field.
                list = products.getGongzhonghao();
                layout = R.layout.item_gongzhonghao;
            } else if (flposition == 1) {
                // Shifted by one compared with the PrivilegeClub table, because index 0 here
                // belongs to gongzhonghao.
                list = products.getWzry();
            } else if (flposition == 2) {
                list = products.getCf();
            } else if (flposition == 3) {
                list = products.getHpjy();
            } else if (flposition == 4) {
                // world appears only in the non-PrivilegeClub embedded string. Its entries quote
                // pid, carry isLimit 0, and use the default item_product cell.
                list = products.getWorld();
            } else if (flposition == 5) {
                list = products.getVideo();
                layout = R.layout.item_product_large;
            } else if (flposition == 6) {
                list = products.getWangpan();
                layout = R.layout.item_product_large;
            } else if (flposition == 7) {
                // Index 7 and the final else choose the same list and layout, so 7, any larger
                // index and negative values all show waimai.
                list = products.getWaimai();
                layout = R.layout.item_product_large;
            } else {
                list = products.getWaimai();
                layout = R.layout.item_product_large;
            }
        }
        // ScoreAdapter gets the host activity, the chosen list and the layout id. getActivity()
        // returns null once the fragment is detached, so this has to run while the fragment is
        // attached.
        adapter = new ScoreAdapter(getActivity(), list, layout);
        // setAdapter replaces any adapter set earlier. Calling initListView again therefore
        // rebuilds the grid from the newly chosen list.
        gridView.setAdapter(adapter);
        // Routing runs in a fixed order. The isLimit notice comes first, then pids 166, 167, 202
        // with its flag, and 1314, and only then the price check. An item with isLimit 1 never
        // reaches a pid branch. Pid 202 goes straight to its address only once b202 is true;
        // before that it goes through the price check to showSimpleDialog.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the captured list. The two line up as long as ScoreAdapter shows
            // the list's entries in list order.
            Products.Product product = list.get(position);
            // In both embedded catalogs isLimit is only ever 0 or 2, so this notice appears only
            // for entries from a catalog supplied through BaseApplication. This handler treats 2
            // the same as 0.
            if (product.getIsLimit() == 1) {
                Toast.makeText(getActivity(), "更多宝贝敬请期待", Toast.LENGTH_SHORT).show();
            } else if (product.getPid() == 166) {
                // pid 166 is the first waimai entry, priced 0. It opens its address without
                // reading or changing the score.
                openUrl("https://promotion-waimai.meituan.com/invite/r2x/coupon/?inviteCode=YOUR_INVITE_CODE&lq_source=2");
            } else if (product.getPid() == 167) {
                // pid 167 is the second waimai entry. Like pid 166, it opens its own address and
                // leaves the score untouched.
                openUrl("https://h5.ele.me/fire/water/?refer_id=YOUR_REFER_ID&refer_code=YOUR_REFER_CODE&refer_channel_code=1&refer_channel_type=3");
            } else if (product.getPid() == 202 && (boolean) SPUtils.get(getActivity(), "b202", false)) {
                // SPUtils.get returns the stored b202 value, or false if nothing was ever written.
                // The (boolean) cast unboxes that object, so a non-Boolean stored under b202 would
                // throw ClassCastException. Once showSimpleDialog has written true, later taps on
                // pid 202 skip both the price check and the dialog.
                openUrl("http://dwz.win/pmE");
            } else if (product.getPid() == 1314) {
                // Both wx entries carry pid 1314, so either one lands here. Instead of an
                // exchange, this opens the dialog from DialogUtil.showGongZhongHaoDialog and
                // passes it the item name. getSupportFragmentManager requires the host to be a
                // FragmentActivity.
                DialogUtil.showGongZhongHaoDialog(getActivity().getSupportFragmentManager()).setData(product.getName());
            } else {
                // Reads the balance stored under score, defaulting to 0L if it was never written.
                // The (Long) cast needs the stored value to be a Long. Both dialog paths below
                // keep that true by putting a Long back.
                Long score = (Long) SPUtils.get(getActivity(), "score", 0L);
                // Strictly-less test, so a balance equal to the price passes. Example: a balance
                // of 10000 against a price of 10860 gives 10000 < 10860, so the earn-score dialog
                // opens and nothing is charged.
                if (score < product.getAmount()) {
                    // The cast assumes the host activity extends BaseActivity. Any other host
                    // throws ClassCastException here before the dialog is shown.
                    DialogUtil.showGetScoreDialog((BaseActivity) getActivity(), "积分不足，赶紧赚积分吧");
                } else {
                    // pid 202 reaches this point only while b202 is still unset. It gets the plain
                    // confirm dialog, which has no etQQ field. Every other item goes to the pay
                    // dialog.
                    if (product.getPid() == 202) {
                        showSimpleDialog(product);
                    } else {
                        showPayDialog(product);
                    }
                }
            }
        });
    }

    /**
     * Opens url in whatever installed app handles ACTION_VIEW for it. No score or flag is read or
     * written here. startActivity throws ActivityNotFoundException when no app can view the
     * address. This method does not catch it, so the exception reaches the caller, which is either
     * the click handler or onConfirm.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        // This string is the value of the Intent.ACTION_VIEW constant.
        intent.setAction("android.intent.action.VIEW");
        // Uri.parse does not validate its input. A malformed string still yields a Uri, and the
        // problem shows up only when no activity matches the intent.
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Fragment.startActivity needs the fragment to be attached to a host, or it throws
        // IllegalStateException.
        startActivity(intent);
    }

    /**
     * Confirm dialog used only for pid 202. Confirming deducts the price, opens the fixed address,
     * sets b202 so later taps open that address directly, and refreshes the shared score view.
     * onConfirm reads the balance again instead of reusing the value from the click. The dialog
     * can stay open while the stored score changes, so only the value at confirm time is safe to
     * test.
     */
    public void showSimpleDialog(Products.Product product) {
        // Joins fixed text, the price and the item name into one prompt. For pid 202 in the
        // embedded catalogs the price part is the digit 0.
        String tip = "确定花" + product.getAmount() + "积分兑换" + product.getName();
        // Arguments are the host, the prompt, an empty string for the second text slot, the
        // confirm button label, and a listener whose two callbacks carry the outcome.
        DialogUtil.showSimpleTipDialog(getActivity(), tip, "",
                "立即兑换",
                new SimpleTipDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        // Fresh read of the stored balance at confirm time, defaulting to 0L and
                        // cast to Long as on the click path.
                        Long score = (Long) SPUtils.get(getActivity(), "score", 0L);
                        // Same strictly-less rule as the click handler, so a balance equal to the
                        // price is accepted and leaves 0.
                        if (score < product.getAmount()) {
                            Toast.makeText(getActivity(), "账户积分不足，无法兑换" + product.getName(), Toast.LENGTH_SHORT).show();
                            // Returns before any write, so a short balance changes neither score
                            // nor b202.
                            return;
                        } else {
                            // Example: a balance of 500 and a price of 0 leave 500. In both
                            // embedded catalogs pid 202 is priced 0, so with those catalogs this
                            // confirm charges nothing.
                            score = score - product.getAmount();
                            // Writes the balance back as a Long, the type that every (Long) cast
                            // on a later read expects.
                            SPUtils.put(getActivity(), "score", score);
                            Toast.makeText(getActivity(), "恭喜您兑换成功^_^", Toast.LENGTH_LONG).show();
                            // The address opens before the flag is written, and the score has
                            // already been stored by then.
                            openUrl("http://dwz.win/pmE");
                            // Only once this is true does the click handler send pid 202 straight
                            // to openUrl, skipping the price check and this dialog.
                            SPUtils.put(getActivity(), "b202", true);
                            // BaseApplication.getScoreTv() returns a TextView shared through the
                            // application. The null check covers the case where no such view is
                            // held, and the stored score stays updated either way.
                            TextView tv = BaseApplication.getScoreTv();
                            if (tv != null) {
                                // score + "" turns the Long into decimal text; for example, a
                                // balance of 1140 is shown as 1140.
                                tv.setText(score + "");
                            }
                        }
                    }

                    // Cancel leaves score and b202 untouched, so a later tap on pid 202 runs the
                    // price check and this dialog again.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds a MaterialDialog from layout_pay with a prompt and an etQQ field. The positive button
     * checks the field, then the balance, then deducts the price, updates the score view and
     * dismisses. Either failure shows a toast and leaves the dialog open for correction. Because
     * autoDismiss is false, every close path must call dismiss itself.
     */
    public void showPayDialog(Products.Product product) {
        // Inflated with a null parent, so the root view of layout_pay has no parent to resolve
        // layout attributes against until MaterialDialog places it.
        View contentView = View.inflate(getActivity(), R.layout.layout_pay, null);
        // findViewById returns null if layout_pay lacks tvTip or etQQ. The setText below, or the
        // read of etQQ in onPositive, would then throw NullPointerException.
        TextView tvTip = contentView.findViewById(R.id.tvTip);
        EditText etQQ = contentView.findViewById(R.id.etQQ);
        // Same prompt pattern as showSimpleDialog, with a question mark at the end.
        tvTip.setText("确定花" + product.getAmount() + "积分兑换" + product.getName() + "?");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("积分兑换");
        // The false argument tells MaterialDialog not to wrap the custom view in a ScrollView. A
        // tall layout_pay would therefore be clipped rather than scroll.
        builder.customView(contentView, false);
        builder.positiveText("兑换");
        // Runs on every press of the positive button. Since autoDismiss(false) is set below, the
        // dialog stays on screen unless this callback calls dismiss.
        builder.onPositive((dialog, which) -> {
            // trim() removes surrounding whitespace, so a field holding only spaces counts as
            // empty on the next line.
            String qq = etQQ.getText().toString().trim();
            // TextUtils.isEmpty is true for null or a zero-length string. After trim, that covers
            // empty and whitespace-only input.
            if (TextUtils.isEmpty(qq)) {
                // Stops without reading or changing the score, and the dialog stays open so the
                // field can be filled.
                Toast.makeText(getActivity(), "请填写您的QQ号，否则客服无法联系发放所兑换的宝贝", Toast.LENGTH_SHORT).show();
            } else {
                // Balance is read again when the button is pressed, not taken from the tap that
                // opened the dialog.
                Long score = (Long) SPUtils.get(getActivity(), "score", 0L);
                // Example: a balance of 12000 and a price of 12880 give 12000 < 12880. A
                // short-balance toast shows, nothing is written, and the dialog stays open.
                if (score < product.getAmount()) {
                    Toast.makeText(getActivity(), "账户积分不足，无法兑换" + product.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    // Example: a balance of 12000 and a price of 10860 leave 1140, which is
                    // written back as a Long and shown in the score view.
                    score = score - product.getAmount();
                    SPUtils.put(getActivity(), "score", score);
                    // The \n splits the success toast into two lines, and the longer toast
                    // duration gives both lines time on screen.
                    Toast.makeText(getActivity(), "恭喜您兑换成功^_^\n" +
                            "客服将在48小时内审核后联系您发放宝贝，请耐心等待", Toast.LENGTH_LONG).show();
                    // Same shared-view refresh as in showSimpleDialog, so the displayed balance
                    // matches the value just stored.
                    TextView tv = BaseApplication.getScoreTv();
                    if (tv != null) {
                        tv.setText(score + "");
                    }
                    // Dismisses only after a successful deduction. Both failure branches above
                    // leave the dialog open.
                    dialog.dismiss();
                }
            }

        });
        // The negative button must dismiss by itself, because autoDismiss(false) stops
        // MaterialDialog from closing on any button press.
        builder.negativeText("取消").onNegative((dialog, which) -> dialog.dismiss());
        // Touching outside the dialog closes it without calling onPositive, so nothing is charged.
        builder.canceledOnTouchOutside(true);
        // The back key also closes the dialog without calling onPositive, leaving the score
        // unchanged.
        builder.cancelable(true);
        // Turns off the library's close-on-button behaviour for all action buttons. This is what
        // keeps the dialog visible after a failed check in onPositive.
        builder.autoDismiss(false);
        // show() builds and displays the dialog. It is not kept in a field, so only its own
        // buttons, a touch outside or the back key can close it.
        builder.show();
    }

    /**
     * Layout resource this fragment reports to BaseFragment as its content.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_score_vp;
    }

}

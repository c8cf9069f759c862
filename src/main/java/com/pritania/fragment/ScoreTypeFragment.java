/*
 * Shows one category of redeemable items in a grid and lets the user spend points kept in local
 * preferences on them. newInstance stores a category index in the fragment arguments, and onCreate
 * reads it back. initListView then picks one of six embedded JSON catalogs and a cell layout,
 * parses the catalog with Gson and hands the item list to ScoreAdapter. A tap on a cell either
 * opens a web page, reopens FileActivity for an item already redeemed, starts a chain of ad-video
 * dialogs when points are short, or shows a confirm dialog that deducts points. The "score" and
 * "b202" preference keys and BaseApplication's score TextView are the state shared with the rest
 * of the app.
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
import com.pritania.BaseApplication;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.activity.FileActivity;
import com.pritania.ad.AdManage;
import com.pritania.adapter.ScoreAdapter;
import com.pritania.bean.Products;
import com.pritania.util.DialogUtil;
import com.pritania.util.SPUtils;

import java.util.List;

import butterknife.BindView;

/**
 * A single instance shows exactly one catalog, fixed when it is created by the flposition
 * argument. The catalog strings below are instance fields assigned during construction, so they
 * are already set when onCreate and initListView run.
 */
public class ScoreTypeFragment extends BaseFragment {

    /**
     * newInstance writes a value under this key, but this class only ever reads ARG_FLPOSITION
     * back.
     */
    private static final String ARG_POSITION = "position";
    /**
     * Key for the category index that decides which catalog string and which cell layout
     * initListView uses.
     */
    private static final String ARG_FLPOSITION = "flposition";
    /**
     * Category index copied from the arguments in onCreate. Values 0 to 4 each select their own
     * catalog, and every other value, negatives included, falls through to the last catalog. It
     * stays 0 until onCreate runs.
     */
    private int flposition;
    /**
     * Bound by ButterKnife to the view with id gridView inside the layout that getLayout returns.
     * It must already be bound when initListView runs, or setAdapter fails on a null reference.
     */
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Assigned on each initListView call and built from the list parsed in that same call.
     */
    private ScoreAdapter adapter;

    /**
     * Stores both indexes as fragment arguments rather than constructor fields, because the
     * framework restores arguments when it recreates the fragment. For example, newInstance(2, 3)
     * stores position 2 and flposition 3, which later selects the video catalog with the large
     * cell layout.
     */
    public static ScoreTypeFragment newInstance(int position, int flposition) {
        ScoreTypeFragment fragment = new ScoreTypeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_FLPOSITION, flposition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance, because getArguments()
        // returns null when no arguments were set and this line would then throw a
        // NullPointerException. If the key is absent, getInt returns 0 and the first catalog is
        // shown.
        flposition = getArguments().getInt(ARG_FLPOSITION);
    }

    @Override
    protected void initLayout() {
        // All grid setup happens in initListView, so it depends on the view binding being done
        // before this hook runs.
        initListView();
    }

    /**
     * Chooses a catalog and layout from flposition, parses the JSON, attaches the adapter, and
     * installs the click handler. The handler works on the same list instance the adapter shows,
     * so a grid position maps straight to a list index. Every call parses the JSON again and
     * replaces the adapter.
     */
    private void initListView() {
        int layout;//区分大小
        // Parsed result, whose getData() list supplies both the cells and the click lookups.
        Products products;
        // Mapping: 0 gives pifu, 1 gives cf and 2 gives hpjy, all with item_product. 3 gives video
        // and 4 gives wangpan, both with item_product_large. Any other value gives waimai with
        // item_product_large. For example, flposition 7 or -1 shows the waimai catalog.
        if (flposition == 0) {
            layout = R.layout.item_product;
            // Gson builds Products from the JSON text and ignores keys that Products does not map.
            // Malformed text would make fromJson throw a JsonSyntaxException before any cell
            // appears.
            products = new Gson().fromJson(pifu, Products.class);
        } else if (flposition == 1) {
            layout = R.layout.item_product;
            products = new Gson().fromJson(cf, Products.class);
        } else if (flposition == 2) {
            layout = R.layout.item_product;
            products = new Gson().fromJson(hpjy, Products.class);
        } else if (flposition == 3) {
            // From index 3 upward every branch uses the large cell layout, so categories with few
            // entries get bigger tiles.
            layout = R.layout.item_product_large;
            products = new Gson().fromJson(video, Products.class);
        }else if (flposition == 4) {
            layout = R.layout.item_product_large;
            products = new Gson().fromJson(wangpan, Products.class);
        } else {
            layout = R.layout.item_product_large;
            products = new Gson().fromJson(waimai, Products.class);
        }
        // This list is captured by the click lambda below. The adapter and the handler therefore
        // agree on order as long as the adapter keeps the list's order.
        List<Products.Product> list = products.getData();
        // The adapter receives the layout chosen above, so the same adapter class serves both tile
        // sizes.
        adapter = new ScoreAdapter(getActivity(), list, layout);
        gridView.setAdapter(adapter);
        // The checks run in a fixed order, and each earlier branch returns before the later ones.
        // The order is: the isLimit block, the web-page items 166 and 167, pid 202 when already
        // redeemed, too few points, and finally the confirm dialog. Reordering would, for example,
        // send items 166 and 167 to the points check instead of the browser.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // position is the index of the tapped cell in the adapter, used directly as an index
            // into the captured list.
            Products.Product p = list.get(position);
            // Only isLimit equal to 1 blocks an item and shows a coming-soon toast. Entries in the
            // catalogs here carry 2 or 0, so they pass this check.
            if (p.getIsLimit()==1) {
                Toast.makeText(getActivity(), "更多宝贝敬请期待", Toast.LENGTH_SHORT).show();
                return;
            }
            //外卖
            if (p.getPid() == 166) {
                // Pid 166 opens a web page in a browser before any points check, so no points are
                // read or deducted for it. Its catalog amount is 0 in any case.
                String url = "https://promotion-waimai.meituan.com/invite/page/coupon?inviteCode=YOUR_INVITE_CODE&lq_source=2";
                openUrl(url);
                return;
            }
            // Pid 167 follows the same path as 166: it opens a web page and returns without
            // touching the score.
            if (p.getPid() == 167) {
                String url = "https://h5.ele.me/fire/water/?refer_id=YOUR_REFER_ID&refer_code=YOUR_REFER_CODE&refer_channel_code=1&refer_channel_type=3";
                openUrl(url);
                return;
            }
            // Pid 202 is the one item whose redemption is remembered. Once the "b202" flag is
            // true, a tap reopens FileActivity at no cost and skips the points check.
            if (p.getPid() == 202) {
                // The unboxing cast expects SPUtils to return a Boolean for this key. That matches
                // the false default and the true that showSimpleDialog writes.
                boolean b = (boolean) SPUtils.get(getActivity(), "b202", false);
                if (b) {
                    //已被兑换
                    startActivity(new Intent(getActivity(), FileActivity.class));
                    // Returns so an already redeemed pid 202 never reaches the points check or the
                    // confirm dialog again.
                    return;
                }
            }
            // The cast to long expects the stored value to come back as a Long, which matches the
            // 0L default and the long values this file writes. On a fresh install the score is 0,
            // so every item with a positive amount takes the ad-video branch.
            long score = (long) SPUtils.get(getActivity(), "score", 0L);
            // A strict comparison, so an exact balance is enough. With a score of 6880, an item
            // costing 6880 goes to the confirm dialog, while a score of 6879 goes to the video
            // dialog.
            if (score < p.getAmount()) {
                //看视频
                String msg = String.format(" 积分不足，无法兑换*%s*\n\n    是否观看广告赚取积分", p.getName());
                // The message names the item. showVideoDialog runs the lambda when its action is
                // chosen, and the lambda plays the first rewarded video with false as its second
                // argument. Its completion callback then opens the double-reward dialog, so each
                // step starts only after the previous one reports back.
                DialogUtil.showVideoDialog(getActivity(), getFragmentManager(), msg,
                        () -> AdManage.getInstance().showScoreVideo(getActivity(), false, reward -> {
                            // reward holds the points granted by the first video, as an Integer.
                            // Confirming plays a second video, and the follow-up dialog reports
                            // double that reward; for example, a reward of 50 shows 100.
                            DialogUtil.showDoubleKillDialog(getFragmentManager(), (Integer) reward, new com.pritania.dialog.ScoreTipDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    // The reward reaches these calls as an Object and is cast to
                                    // Integer each time. A non-Integer value throws
                                    // ClassCastException, and a null throws a NullPointerException
                                    // when it is unboxed for the multiplication. This file writes
                                    // no points on this path.
                                    AdManage.getInstance().showScoreVideo(getActivity(), (Integer) reward, o -> {
                                        DialogUtil.showLoopDialog(getActivity(), getFragmentManager(), (Integer) reward*2);
                                    });
                                }

                                // Declining the second video ends the chain with no further
                                // dialog.
                                @Override
                                public void onCancel() {

                                }
                            });
                        }));
                // Returns so no purchase is attempted after the video chain starts. To redeem
                // after earning points, the user taps the item again and the score is read afresh.
                return;
            } else {
                // Pid 202 uses the plain confirm dialog, which unlocks FileActivity. Every other
                // priced item uses the dialog that asks for a QQ number.
                if (p.getPid() == 202) {
                    showSimpleDialog(p);
                } else {
                    showPayDialog(p);
                }
            }

        });
    }

    @Override
    protected int getLayout() {
        // The inflated layout must contain a GridView with id gridView for the binding on the
        // gridView field to succeed.
        return R.layout.fragment_score_vp;
    }

    //跳转浏览器
    private void openUrl(String url) {
        // Builds an implicit ACTION_VIEW intent for the parsed URL so that any app able to show
        // the page can handle it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        startActivity(intent);
    }

    //兑换王者特权的确认弹窗
    public void showSimpleDialog(Products.Product p) {
        // Confirm dialog for pid 202. The positive button deducts the cost, launches FileActivity,
        // records the redemption in "b202", and refreshes the shared score label.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("积分兑换");
        // The prompt shows the cost and name from the tapped item, for example 1000 points for pid
        // 202.
        builder.content("确定花" + p.getAmount() + "积分兑换" + p.getName() + "?");
        builder.positiveText("兑换");
        builder.onPositive((dialog, which) -> {
            // The score is read again when the button is pressed rather than reused from the
            // click. It may have changed while the dialog was open, and the check stops the
            // balance from going negative.
            long score = (long) SPUtils.get(getActivity(), "score", 0L);
            if (score < p.getAmount()) {
                Toast.makeText(getActivity(), "账户积分不足，无法兑换" + p.getName(), Toast.LENGTH_SHORT).show();
                return;
            }
            // For example, a score of 1500 and an amount of 1000 give a newScore of 500.
            long newScore = score - (p.getAmount());
            // Stored as a long so the (long) cast on later reads of "score" succeeds.
            SPUtils.put(getActivity(), "score", newScore);
            Toast.makeText(getActivity(), "恭喜您兑换成功^_^", Toast.LENGTH_LONG).show();
            dialog.dismiss();
            // startActivity queues the launch, and the lines after it still run in this callback.
            // The "b202" flag is therefore written whether or not the user ever comes back.
            startActivity(new Intent(getActivity(), FileActivity.class));
            // The click handler reads this flag, so from now on taps on pid 202 open FileActivity
            // directly.
            SPUtils.put(getActivity(), "b202", true);//标记王者特权已兑换
            //刷新数据
            TextView scoreTv = BaseApplication.getScoreTv();
            if (scoreTv == null) return;
            // Concatenating with an empty string turns the long into text. For example, 500
            // becomes "500".
            scoreTv.setText("" + newScore);
        });
        // The cancel handler takes no action, so the score and the "b202" flag stay as they were.
        builder.negativeText("取消").onNegative((dialog, which) -> {

        });
        // Tapping outside the dialog or pressing back also closes it without any deduction.
        builder.canceledOnTouchOutside(true);
        builder.cancelable(true);
        builder.show();
    }

    //需填写QQ号的兑换弹窗
    public void showPayDialog(Products.Product p) {
        // Inflates the custom body that holds the prompt text and the QQ input field. Both views
        // are looked up by id in this inflated view, not in the fragment layout.
        View contentView = View.inflate(getActivity(), R.layout.layout_pay, null);
        TextView tvTip = contentView.findViewById(R.id.tvTip);
        EditText etQQ = contentView.findViewById(R.id.etQQ);
        // Same prompt as the plain dialog, built from the item's amount and name.
        tvTip.setText("确定花" + p.getAmount() + "积分兑换" + p.getName() + "?");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("积分兑换");
        // The second argument leaves the custom view without a wrapping scroll view.
        builder.customView(contentView, false);
        builder.positiveText("兑换");
        // Runs in order: it requires a non-empty QQ field, reads the score again and checks it,
        // then writes the reduced score. Each failed check shows a toast and returns with the
        // dialog still open, because autoDismiss is off.
        builder.onPositive((dialog, which) -> {
            // Text is trimmed before the check, so input made only of spaces counts as empty and
            // is rejected.
            if (TextUtils.isEmpty(etQQ.getText().toString().trim())) {
                Toast.makeText(getActivity(), "请填写您的QQ号，否则客服无法联系发放所兑换的宝贝", Toast.LENGTH_SHORT).show();
                return;
            }
            // Read again at confirm time for the same reason as in showSimpleDialog: the balance
            // may have changed since the tap.
            long score = (long) SPUtils.get(getActivity(), "score", 0L);
            if (score < p.getAmount()) {
                Toast.makeText(getActivity(), "账户积分不足，无法兑换" + p.getName(), Toast.LENGTH_SHORT).show();
                return;
            }
            // For example, a score of 10000 and an amount of 6880 leave a newScore of 3120, which
            // is stored as a long.
            long newScore = score - (p.getAmount());
            SPUtils.put(getActivity(), "score", newScore);
            Toast.makeText(getActivity(), "恭喜您兑换成功^_^\n客服将在48小时内审核后联系您发放宝贝，请耐心等待", Toast.LENGTH_LONG).show();
            // This explicit dismiss is needed because autoDismiss(false) keeps the dialog open
            // after a button press. A successful exchange must close it here.
            dialog.dismiss();
        });
        // With autoDismiss off, cancel would not close the dialog unless it called dismiss itself.
        builder.negativeText("取消").onNegative((dialog, which) -> {
            dialog.dismiss();
        });
        builder.canceledOnTouchOutside(true);
        builder.cancelable(true);
        // Keeps the dialog on screen after a button press so the user can fix an empty QQ field.
        // As a result, both button handlers close it themselves.
        builder.autoDismiss(false);
        builder.show();
    }

    /**
     * Catalog for flposition 0, shown with item_product. Each entry has pid, name, amount, isLimit
     * and img, and img is always "p" followed by the pid. Pid 202 comes first at 1000 points and
     * is the only entry with special handling. Amounts range up to 88888 for pid 1. Some names
     * repeat under different pids and prices, such as pids 17 and 57 or pids 6 and 154, so pid
     * rather than name identifies an item.
     */
    String pifu = "{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"pid\": 202,\n" +
            "\"name\": \"王者特权\",\n" +
            "\"amount\": 1000,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p202\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 168,\n" +
            "\"name\": \"武陵仙君\",\n" +
            "\"amount\": 17680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p168\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 169,\n" +
            "\"name\": \"凤求凰\",\n" +
            "\"amount\": 17880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p169\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 170,\n" +
            "\"name\": \"大圣娶亲 \",\n" +
            "\"amount\": 17880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p170\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 171,\n" +
            "\"name\": \"战令进阶卡\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p171\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 172,\n" +
            "\"name\": \"至尊宝\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p172\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 173,\n" +
            "\"name\": \"魔法小厨娘\",\n" +
            "\"amount\": 14880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p173\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 1,\n" +
            "\"name\": \"武则天\",\n" +
            "\"amount\": 88888,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p1\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 2,\n" +
            "\"name\": \"海洋之心\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p2\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 3,\n" +
            "\"name\": \"东方不败\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p3\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 4,\n" +
            "\"name\": \"幸存者\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p4\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 5,\n" +
            "\"name\": \"地狱火\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p5\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 6,\n" +
            "\"name\": \"西部大镖客\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p6\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 7,\n" +
            "\"name\": \"千年之狐\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p7\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 8,\n" +
            "\"name\": \"敏锐之力\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p8\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 9,\n" +
            "\"name\": \"范海辛\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p9\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 10,\n" +
            "\"name\": \"白龙吟\",\n" +
            "\"amount\": 11880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p10\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 11,\n" +
            "\"name\": \"街头霸王\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p11\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 12,\n" +
            "\"name\": \"暗影猎兽者\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p12\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 13,\n" +
            "\"name\": \"隐刃\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p13\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 14,\n" +
            "\"name\": \"紫霞仙子\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p14\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 15,\n" +
            "\"name\": \"哥特玫瑰\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p15\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 16,\n" +
            "\"name\": \"绯红之刃\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p16\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 17,\n" +
            "\"name\": \"末日机甲\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p17\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 18,\n" +
            "\"name\": \"水果甜心\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p18\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 19,\n" +
            "\"name\": \"沉稳之力\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p19\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 20,\n" +
            "\"name\": \"地狱之眼\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p20\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 21,\n" +
            "\"name\": \"鬼剑武藏\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p21\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 22,\n" +
            "\"name\": \"未来纪元\",\n" +
            "\"amount\": 5880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p22\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 23,\n" +
            "\"name\": \"万象初新\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p23\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 24,\n" +
            "\"name\": \"阿摩斯公爵\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p24\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 25,\n" +
            "\"name\": \"未来纪元\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p25\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 26,\n" +
            "\"name\": \"忍●炎影\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p26\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 27,\n" +
            "\"name\": \"白执事\",\n" +
            "\"amount\": 5880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p27\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 28,\n" +
            "\"name\": \"暗夜贵公子\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p28\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 29,\n" +
            "\"name\": \"摇滚巨星\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p29\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 30,\n" +
            "\"name\": \"暗夜猫娘\",\n" +
            "\"amount\": 28880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p30\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 31,\n" +
            "\"name\": \"爱心护理\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p31\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 32,\n" +
            "\"name\": \"节奏热浪\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p32\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 33,\n" +
            "\"name\": \"心灵战警\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p33\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 34,\n" +
            "\"name\": \"黄金射手座\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p34\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 35,\n" +
            "\"name\": \"阿尔法小队\",\n" +
            "\"amount\": 5880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p35\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 36,\n" +
            "\"name\": \"精灵王\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p36\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 37,\n" +
            "\"name\": \"冰雪圆舞曲\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p37\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 38,\n" +
            "\"name\": \"花好人间\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p38\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 39,\n" +
            "\"name\": \"逐浪之夏\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p39\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 40,\n" +
            "\"name\": \"特种部队\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p40\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 41,\n" +
            "\"name\": \"云霓雀翎\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p41\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 42,\n" +
            "\"name\": \"加勒比小姐\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p42\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 43,\n" +
            "\"name\": \"剑影风息\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p43\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 44,\n" +
            "\"name\": \"花见巫女\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p44\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 45,\n" +
            "\"name\": \"仲夏夜之梦\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p45\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 46,\n" +
            "\"name\": \"圣诞恋歌\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p46\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 47,\n" +
            "\"name\": \"异域舞娘\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p47\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 48,\n" +
            "\"name\": \"电玩小子\",\n" +
            "\"amount\": 28880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p48\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 49,\n" +
            "\"name\": \"木偶奇遇记\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p49\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 50,\n" +
            "\"name\": \"福禄兄弟\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p50\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 51,\n" +
            "\"name\": \"黄金分割线\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p51\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 52,\n" +
            "\"name\": \"掌控之力\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p52\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 53,\n" +
            "\"name\": \"星航指挥官\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p53\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 54,\n" +
            "\"name\": \"特工魅影\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p54\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 55,\n" +
            "\"name\": \"绝影神枪\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p55\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 56,\n" +
            "\"name\": \"威尼斯狂欢\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p56\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 57,\n" +
            "\"name\": \"末日机甲\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p57\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 58,\n" +
            "\"name\": \"圣诞狂欢\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p58\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 59,\n" +
            "\"name\": \"野性能量\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p59\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 60,\n" +
            "\"name\": \"曙光守护者\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p60\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 61,\n" +
            "\"name\": \"龙域领主\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p61\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 62,\n" +
            "\"name\": \"冠军飞将\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p62\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 63,\n" +
            "\"name\": \"水晶猎龙者\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p63\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 64,\n" +
            "\"name\": \"兔女郎\",\n" +
            "\"amount\": 5880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p64\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 65,\n" +
            "\"name\": \"剑舞者\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p65\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 66,\n" +
            "\"name\": \"星夜王子\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p66\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 67,\n" +
            "\"name\": \"白色死神\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p67\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 68,\n" +
            "\"name\": \"黄金狮子座\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p68\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 69,\n" +
            "\"name\": \"大发明家\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p69\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 70,\n" +
            "\"name\": \"龙骑士\",\n" +
            "\"amount\": 28880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p70\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 71,\n" +
            "\"name\": \"金属风暴\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p71\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 72,\n" +
            "\"name\": \"猫狗日记\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p72\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 73,\n" +
            "\"name\": \"守护之力\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p73\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 74,\n" +
            "\"name\": \"依势巫女\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p74\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 75,\n" +
            "\"name\": \"功夫厨神\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p75\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 76,\n" +
            "\"name\": \"星际陆战队\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p76\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 77,\n" +
            "\"name\": \"爱与正义\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p77\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 78,\n" +
            "\"name\": \"久胜战神\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p78\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 79,\n" +
            "\"name\": \"第七人偶\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p79\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 80,\n" +
            "\"name\": \"超时空战士\",\n" +
            "\"amount\": 9880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p80\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 81,\n" +
            "\"name\": \"锦衣卫\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p81\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 82,\n" +
            "\"name\": \"德古拉伯爵\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p82\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 83,\n" +
            "\"name\": \"圣殿之光\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p83\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 84,\n" +
            "\"name\": \"汉昭烈帝\",\n" +
            "\"amount\": 5880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p84\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 85,\n" +
            "\"name\": \"万事如意\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p85\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 86,\n" +
            "\"name\": \"红桃皇后\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p86\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 87,\n" +
            "\"name\": \"幽灵船长\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p87\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 88,\n" +
            "\"name\": \"超能战警\",\n" +
            "\"amount\": 3880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p88\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 89,\n" +
            "\"name\": \"心灵骇客\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p89\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 90,\n" +
            "\"name\": \"玩偶对对碰\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p90\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 91,\n" +
            "\"name\": \"乱世虎臣\",\n" +
            "\"amount\": 7880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p91\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 92,\n" +
            "\"name\": \"五福同心\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p92\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 93,\n" +
            "\"name\": \"海军大将\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p93\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 94,\n" +
            "\"name\": \"乘风破浪\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p94\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 95,\n" +
            "\"name\": \"战争骑士\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p95\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 96,\n" +
            "\"name\": \"天才门将\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p96\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 97,\n" +
            "\"name\": \"绅士熊猫\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p97\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 98,\n" +
            "\"name\": \"英喵野望\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p98\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 99,\n" +
            "\"name\": \"女仆咖啡\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p99\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 100,\n" +
            "\"name\": \"黄金武士\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p100\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 101,\n" +
            "\"name\": \"天使之翼\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p101\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 102,\n" +
            "\"name\": \"未来旅行\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p102\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 103,\n" +
            "\"name\": \"金属狂潮\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p103\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 104,\n" +
            "\"name\": \"埃及法老\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p104\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 105,\n" +
            "\"name\": \"维京掠夺者\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p105\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 106,\n" +
            "\"name\": \"三太子\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p106\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 107,\n" +
            "\"name\": \"尼罗河女神\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p107\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 108,\n" +
            "\"name\": \"潮流仙人\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p108\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 109,\n" +
            "\"name\": \"龙腾万里\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p109\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 110,\n" +
            "\"name\": \"天启骑士\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p110\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 111,\n" +
            "\"name\": \"午夜歌剧院\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p111\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 112,\n" +
            "\"name\": \"魇语军师\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p112\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 113,\n" +
            "\"name\": \"激情绿茵\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p113\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 114,\n" +
            "\"name\": \"苍穹之光\",\n" +
            "\"amount\": 28880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p114\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 115,\n" +
            "\"name\": \"帝国元帅\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p115\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 116,\n" +
            "\"name\": \"舞动绿茵\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p116\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 117,\n" +
            "\"name\": \"蔷薇王座\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p117\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 118,\n" +
            "\"name\": \"一千零一夜\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p118\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 119,\n" +
            "\"name\": \"地府判官\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p119\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 120,\n" +
            "\"name\": \"霓裳曲\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p120\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 121,\n" +
            "\"name\": \"生化警戒\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p121\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 122,\n" +
            "\"name\": \"战争女神\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p122\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 123,\n" +
            "\"name\": \"精灵公主\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p123\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 124,\n" +
            "\"name\": \"时尚教父\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p124\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 125,\n" +
            "\"name\": \"圆桌骑士\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p125\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 126,\n" +
            "\"name\": \"森\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p126\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 127,\n" +
            "\"name\": \"精准探案法\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p127\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 128,\n" +
            "\"name\": \"荷鲁斯之眼\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p128\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 129,\n" +
            "\"name\": \"灼热之刃\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p129\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 130,\n" +
            "\"name\": \"棒球奇才\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p130\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 131,\n" +
            "\"name\": \"无限星赏官\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p131\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 132,\n" +
            "\"name\": \"花间舞\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p132\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 133,\n" +
            "\"name\": \"占星师\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p133\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 134,\n" +
            "\"name\": \"命运角斗场\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p134\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 135,\n" +
            "\"name\": \"街头旋风\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p135\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 136,\n" +
            "\"name\": \"归墟梦演\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p136\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 137,\n" +
            "\"name\": \"创世神祝\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p137\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 138,\n" +
            "\"name\": \"缤纷独角兽\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p138\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 139,\n" +
            "\"name\": \"万圣前夜\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p139\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 140,\n" +
            "\"name\": \"猫狗日记\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p140\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 141,\n" +
            "\"name\": \"海之征途\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p141\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 142,\n" +
            "\"name\": \"机兵防御线\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p142\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 143,\n" +
            "\"name\": \"年年有余\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p143\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 144,\n" +
            "\"name\": \"露花倒影\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p144\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 145,\n" +
            "\"name\": \"修竹墨客\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p145\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 146,\n" +
            "\"name\": \"芝加哥教父\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p146\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 147,\n" +
            "\"name\": \"鲤鱼之梦\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p147\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 148,\n" +
            "\"name\": \"东海龙王\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p148\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 149,\n" +
            "\"name\": \"坚韧之力\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p149\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 150,\n" +
            "\"name\": \"爱与和平\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p150\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 151,\n" +
            "\"name\": \"踏雪寻梅\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p151\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 152,\n" +
            "\"name\": \"胖达荣荣\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p152\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 153,\n" +
            "\"name\": \"美梦成真\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p153\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 154,\n" +
            "\"name\": \"西部大镖客\",\n" +
            "\"amount\": 3880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p154\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 155,\n" +
            "\"name\": \"地狱岩魂\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p155\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 156,\n" +
            "\"name\": \"归墟梦演\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p156\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 157,\n" +
            "\"name\": \"救世之瞳\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p157\"\n" +
            "}\n" +
            "]\n" +
            "}";

    /**
     * Catalog for flposition 1, shown with item_product: 21 entries with pids 174 to 194, each
     * with isLimit 2 and amounts from 8880 to 18880. None of them matches a pid with special click
     * handling, so a tap goes through the points check and then the QQ dialog.
     */
    String cf="{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"pid\": 174,\n" +
            "\"name\": \"冰魄\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p174\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 175,\n" +
            "\"name\": \"冰魄觉醒\",\n" +
            "\"amount\": 9880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p175\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 176,\n" +
            "\"name\": \"M4A1-SSS\",\n" +
            "\"amount\": 12680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p176\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 177,\n" +
            "\"name\": \"M4A1-赤龙\",\n" +
            "\"amount\": 16680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p177\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 178,\n" +
            "\"name\": \"沙漠领主\",\n" +
            "\"amount\": 17680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p178\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 179,\n" +
            "\"name\": \"战龙\",\n" +
            "\"amount\": 16880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p179\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 180,\n" +
            "\"name\": \"机械纪元\",\n" +
            "\"amount\": 10880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p180\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 181,\n" +
            "\"name\": \"狂徒\",\n" +
            "\"amount\": 12680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p181\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 182,\n" +
            "\"name\": \"赤龙\",\n" +
            "\"amount\": 10680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p182\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 183,\n" +
            "\"name\": \"黄金赤龙火炮\",\n" +
            "\"amount\": 18880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p183\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 184,\n" +
            "\"name\": \"黄金凤舞\",\n" +
            "\"amount\": 11680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p184\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 185,\n" +
            "\"name\": \"黄金雷刃\",\n" +
            "\"amount\": 11680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p185\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 186,\n" +
            "\"name\": \"S2冠军珍藏\",\n" +
            "\"amount\": 9880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p186\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 187,\n" +
            "\"name\": \"獒世天下\",\n" +
            "\"amount\": 10880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p187\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 188,\n" +
            "\"name\": \"天神\",\n" +
            "\"amount\": 12680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p188\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 189,\n" +
            "\"name\": \"王者之魂\",\n" +
            "\"amount\": 11880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p189\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 190,\n" +
            "\"name\": \"王者之啸\",\n" +
            "\"amount\": 12880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p190\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 191,\n" +
            "\"name\": \"王者之影\",\n" +
            "\"amount\": 12880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p191\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 192,\n" +
            "\"name\": \"耀金雷刃\",\n" +
            "\"amount\": 13680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p192\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 193,\n" +
            "\"name\": \"天使\",\n" +
            "\"amount\": 18880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p193\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 194,\n" +
            "\"name\": \"王者之魄\",\n" +
            "\"amount\": 14880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p194\"\n" +
            "}\n" +
            "]\n" +
            "}";

    /**
     * Catalog for flposition 2, shown with item_product: pids 195 to 201, all with isLimit 2.
     * Their amounts range from 8880 to 13880, and they follow the normal points-and-QQ path.
     */
    String hpjy="{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"pid\": 195,\n" +
            "\"name\": \"星际漫游者\",\n" +
            "\"amount\": 13880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p195\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 196,\n" +
            "\"name\": \"甜蜜菠萝\",\n" +
            "\"amount\": 9880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p196\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 197,\n" +
            "\"name\": \"快乐主宰\",\n" +
            "\"amount\": 12680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p197\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 198,\n" +
            "\"name\": \"海洋套装\",\n" +
            "\"amount\": 12880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p198\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 199,\n" +
            "\"name\": \"火箭少女\",\n" +
            "\"amount\": 10880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p199\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 200,\n" +
            "\"name\": \"菠萝头\",\n" +
            "\"amount\": 12680,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p200\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 201,\n" +
            "\"name\": \"16岁限定\",\n" +
            "\"amount\": 8880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p201\"\n" +
            "}\n" +
            "]\n" +
            "}";

    /**
     * Catalog for flposition 3, shown with the large cell layout: pids 158 to 163, priced at
     * either 6880 or 18880. They follow the normal points-and-QQ path.
     */
    String video="{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"pid\": 158,\n" +
            "\"name\": \"爱奇艺月卡\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p158\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 159,\n" +
            "\"name\": \"腾讯月卡\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p159\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 160,\n" +
            "\"name\": \"腾讯年卡\",\n" +
            "\"amount\": 18880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p160\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 161,\n" +
            "\"name\": \"优酷月卡\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p161\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 162,\n" +
            "\"name\": \"优酷年卡\",\n" +
            "\"amount\": 18880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p162\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 163,\n" +
            "\"name\": \"爱奇艺年卡\",\n" +
            "\"amount\": 18880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p163\"\n" +
            "}\n" +
            "]\n" +
            "}";

    /**
     * Catalog for flposition 4, shown with the large cell layout. Its single entry, pid 164, costs
     * 6880 and follows the normal points-and-QQ path.
     */
    String wangpan="{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"pid\": 164,\n" +
            "\"name\": \"百度月卡\",\n" +
            "\"amount\": 6880,\n" +
            "\"isLimit\": 2,\n" +
            "\"img\": \"p164\"\n" +
            "}\n" +
            "]\n" +
            "}";

    /**
     * Catalog for flposition 5 and every other unmatched index, shown with the large cell layout.
     * Both entries have amount 0 and isLimit 0. Their pids 166 and 167 send a tap to openUrl
     * before any points logic.
     */
    String waimai="{\n" +
            "\"data\": [\n" +
            "{\n" +
            "\"pid\": 166,\n" +
            "\"name\": \"限时免费\",\n" +
            "\"amount\": 0,\n" +
            "\"isLimit\": 0,\n" +
            "\"img\": \"p166\"\n" +
            "},\n" +
            "{\n" +
            "\"pid\": 167,\n" +
            "\"name\": \"限时免费\",\n" +
            "\"amount\": 0,\n" +
            "\"isLimit\": 0,\n" +
            "\"img\": \"p167\"\n" +
            "}\n" +
            "]\n" +
            "}";

}

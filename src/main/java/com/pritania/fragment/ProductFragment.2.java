package com.pritania.fragment;

import android.content.Intent;
import android.net.Uri;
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
 */
public class ProductFragment extends BaseFragment {

    GridView gridView;

    String data;

    private int flposition;

    private ScoreAdapter adapter;

    @Override
    protected void initLayout() {
        initListView();
    }

    private void initListView() {
        List<Products.Product> list;
        Products products;
        if (BaseApplication.getProducts() == null) {
            products = new Gson().fromJson(data, Products.class);
        } else {
            products = BaseApplication.getProducts();
        }
        int layout = R.layout.item_product;
        if (Constant.app == APP.PrivilegeClub) {
            if (flposition == 0) {
                list = products.getPhone();
            } else if (flposition == 1) {
                list = products.getFood();
            } else if (flposition == 2) {
                list = products.getWzry();
            } else if (flposition == 3) {
                list = products.getCf();
            } else if (flposition == 4) {
                list = products.getHpjy();
            } else if (flposition == 5) {
                list = products.getVideo();
                layout = R.layout.item_product_large;
            } else if (flposition == 6) {
                list = products.getWangpan();
                layout = R.layout.item_product_large;
            } else {
                list = products.getWaimai();
                layout = R.layout.item_product_large;
            }
        } else {
            if (flposition == 0) {
                list = products.getGongzhonghao();
                layout = R.layout.item_gongzhonghao;
            } else if (flposition == 1) {
                list = products.getWzry();
            } else if (flposition == 2) {
                list = products.getCf();
            } else if (flposition == 3) {
                list = products.getHpjy();
            } else if (flposition == 4) {
                list = products.getWorld();
            } else if (flposition == 5) {
                list = products.getVideo();
                layout = R.layout.item_product_large;
            } else if (flposition == 6) {
                list = products.getWangpan();
                layout = R.layout.item_product_large;
            } else if (flposition == 7) {
                list = products.getWaimai();
                layout = R.layout.item_product_large;
            } else {
                list = products.getWaimai();
                layout = R.layout.item_product_large;
            }
        }
        adapter = new ScoreAdapter(getActivity(), list, layout);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Products.Product product = list.get(position);
            if (product.getIsLimit() == 1) {
                Toast.makeText(getActivity(), "更多宝贝敬请期待", Toast.LENGTH_SHORT).show();
            } else if (product.getPid() == 166) {
                openUrl("https://promotion-waimai.meituan.com/invite/r2x/coupon/?inviteCode=YOUR_INVITE_CODE&lq_source=2");
            } else if (product.getPid() == 167) {
                openUrl("https://h5.ele.me/fire/water/?refer_id=YOUR_REFER_ID&refer_code=YOUR_REFER_CODE&refer_channel_code=1&refer_channel_type=3");
            } else if (product.getPid() == 202 && (boolean) SPUtils.get(getActivity(), "b202", false)) {
                openUrl("http://dwz.win/pmE");
            } else if (product.getPid() == 1314) {
                DialogUtil.showGongZhongHaoDialog(getActivity().getSupportFragmentManager()).setData(product.getName());
            } else {
                Long score = (Long) SPUtils.get(getActivity(), "score", 0L);
                if (score < product.getAmount()) {
                    DialogUtil.showGetScoreDialog((BaseActivity) getActivity(), "积分不足，赶紧赚积分吧");
                } else {
                    if (product.getPid() == 202) {
                        showSimpleDialog(product);
                    } else {
                        showPayDialog(product);
                    }
                }
            }
        });
    }

    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    public void showSimpleDialog(Products.Product product) {
        String tip = "确定花" + product.getAmount() + "积分兑换" + product.getName();
        DialogUtil.showSimpleTipDialog(getActivity(), tip, "",
                "立即兑换",
                new SimpleTipDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        Long score = (Long) SPUtils.get(getActivity(), "score", 0L);
                        if (score < product.getAmount()) {
                            Toast.makeText(getActivity(), "账户积分不足，无法兑换" + product.getName(), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            score = score - product.getAmount();
                            SPUtils.put(getActivity(), "score", score);
                            Toast.makeText(getActivity(), "恭喜您兑换成功^_^", Toast.LENGTH_LONG).show();
                            openUrl("http://dwz.win/pmE");
                            SPUtils.put(getActivity(), "b202", true);
                            TextView tv = BaseApplication.getScoreTv();
                            if (tv != null) {
                                tv.setText(score + "");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void showPayDialog(Products.Product product) {
        View contentView = View.inflate(getActivity(), R.layout.layout_pay, null);
        TextView tvTip = contentView.findViewById(R.id.tvTip);
        EditText etQQ = contentView.findViewById(R.id.etQQ);
        tvTip.setText("确定花" + product.getAmount() + "积分兑换" + product.getName() + "?");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title("积分兑换");
        builder.customView(contentView, false);
        builder.positiveText("兑换");
        builder.onPositive((dialog, which) -> {
            String qq = etQQ.getText().toString().trim();
            if (TextUtils.isEmpty(qq)) {
                Toast.makeText(getActivity(), "请填写您的QQ号，否则客服无法联系发放所兑换的宝贝", Toast.LENGTH_SHORT).show();
            } else {
                Long score = (Long) SPUtils.get(getActivity(), "score", 0L);
                if (score < product.getAmount()) {
                    Toast.makeText(getActivity(), "账户积分不足，无法兑换" + product.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    score = score - product.getAmount();
                    SPUtils.put(getActivity(), "score", score);
                    Toast.makeText(getActivity(), "恭喜您兑换成功^_^\n" +
                            "客服将在48小时内审核后联系您发放宝贝，请耐心等待", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }

        });
        builder.negativeText("取消").onNegative((dialog, which) -> dialog.dismiss());
        builder.canceledOnTouchOutside(true);
        builder.cancelable(true);
        builder.autoDismiss(false);
        builder.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_score_vp;
    }

}

/*
 * Binds each lucky-draw list entry to one item_luck_draw row; BaseQuickAdapter inflates that
 * layout and calls convert once per item it shows.
 */
package com.pritania.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.LuckDrawListBean;
import com.pritania.util.ImageUtils;

/**
 * 幸运鉴赏
 */
public class LuckDrawAdapter extends BaseQuickAdapter<LuckDrawListBean.ListBean, BaseViewHolder> {

    public LuckDrawAdapter() {
        super(R.layout.item_luck_draw);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawListBean.ListBean bean) {
        // The entry's image URL is loaded into the logo view through ImageUtils.
        ImageUtils.loadImgByUrl(helper.<ImageView>getView(R.id.iv_logo), bean.getImg());
        // The second-prize line is built as the label, then the prize, then "X" and the count,
        // then the unit suffix. For example, prize "Pen" with count 3 gives the label, then
        // "PenX3", then the suffix. The count limit goes through String.valueOf so it is shown as
        // digits rather than read as a resource id.
        helper.setText(R.id.tv_first_prize, bean.getFirstPrize())
        .setText(R.id.tv_second_prize, "二等奖："+bean.getSecondPrize()+"X"+bean.getSecondPrizeCount()+"份")
        .setText(R.id.tv_count_limit, String.valueOf(bean.getCountLimit()));
    }

}

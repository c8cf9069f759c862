/*
 * Renders the help records of a KnifeCodeBean in the same row layout the marquee uses, showing
 * each helper's avatar and name plus a label with an amount.
 */
package com.pritania.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.KnifeCodeBean;
import com.pritania.util.ImageUtils;

public class KnifeRecordAdapter extends BaseQuickAdapter<KnifeCodeBean.HelpListBean, BaseViewHolder> {


    public KnifeRecordAdapter() {
        super(R.layout.item_knife_marquee);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnifeCodeBean.HelpListBean item) {

        ImageUtils.loadImgByUrl(helper.getView(R.id.iv_head), item.getHelpImg());
        helper.setText(R.id.tv_name, item.getName());

        // Type 1 shows the help label with a yuan suffix; every other type, including unknown
        // values, shows the cut label with a coin suffix.
        if (item.getType() == 1) { // 帮助助力
            helper.setText(R.id.tv_knife_name, "为你助力")
                    .setText(R.id.tv_knife_money,  item.getHelpCount() + "元");
        } else {
            helper.setText(R.id.tv_knife_name, "砍掉")
                    .setText(R.id.tv_knife_money,  item.getHelpCount() + "金币");
        }
    }
}

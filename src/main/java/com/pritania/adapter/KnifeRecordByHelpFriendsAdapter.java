/*
 * Renders the help records of a KnifeInfoBean in the marquee's row layout, with the same fields
 * and type rule as KnifeRecordAdapter but for KnifeInfoBean.HelpListBean entries.
 */
package com.pritania.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.KnifeInfoBean;
import com.pritania.util.ImageUtils;

public class KnifeRecordByHelpFriendsAdapter extends BaseQuickAdapter<KnifeInfoBean.HelpListBean, BaseViewHolder> {


    public KnifeRecordByHelpFriendsAdapter() {
        super(R.layout.item_knife_marquee);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnifeInfoBean.HelpListBean item) {

        ImageUtils.loadImgByUrl(helper.getView(R.id.iv_head), item.getHelpImg());
        helper.setText(R.id.tv_name, item.getName());

        // Only type 1 counts as help and gets the yuan suffix; any other value takes the cut label
        // and the coin suffix.
        if (item.getType() == 1) { // 帮助助力
            helper.setText(R.id.tv_knife_name, "为你助力")
                    .setText(R.id.tv_knife_money,   item.getHelpCount() + "元");
        } else {
            helper.setText(R.id.tv_knife_name, "砍掉")
                    .setText(R.id.tv_knife_money,  item.getHelpCount() + "金币");
        }
    }
}

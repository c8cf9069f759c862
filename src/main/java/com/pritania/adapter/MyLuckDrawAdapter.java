/*
 * Binds each of the user's lucky-draw entries to one item_my_luck_draw row, showing only the
 * first-prize text.
 */
package com.pritania.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.MyLuckDrawBean;

/**
 * 幸运鉴赏
 */
public class MyLuckDrawAdapter extends BaseQuickAdapter<MyLuckDrawBean.MyLuckDrawInfoBean, BaseViewHolder> {

    public MyLuckDrawAdapter() {
        super(R.layout.item_my_luck_draw);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLuckDrawBean.MyLuckDrawInfoBean bean) {
        // The first prize is the only field this row displays.
        helper.setText(R.id.tv_prize, bean.getFirstPrize());
    }

}

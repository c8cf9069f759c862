/*
 * List adapter for customer service contacts. convert marks only the first contact of each type
 * with its app logo, shows the nickname and number, and wires two taps: the copy link copies the
 * number and opens the matching app, and for type 2 the number itself tries a chat deep link.
 */
package com.pritania.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.CustomerServiceBean;
import com.pritania.util.IntentUtil;
import com.pritania.util.ToastUtil;

public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceBean.ListBean, BaseViewHolder> {

    public CustomerServiceAdapter() {
        super(R.layout.item_customer_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerServiceBean.ListBean item) {
        String qq = "";
        String weChat = "";
        // Rescans the whole list on every bind to find the first non-empty number of type 1 and of
        // any other type. E.g. type 1 numbers A then B give weChat = A, so only the row showing A
        // gets the logo.
        for (CustomerServiceBean.ListBean bean : getData()) {
            if (bean.getType() == 1) {
                if (TextUtils.isEmpty(weChat)){
                    weChat = bean.getNum();
                }
            } else {
                if (TextUtils.isEmpty(qq)){
                    qq = bean.getNum();
                }
            }
        }

        // Rows are recycled, so the logo is hidden explicitly when it does not apply; otherwise a
        // logo from an earlier row could remain. Matching is by number, so a repeat of the first
        // number also gets the logo.
        if (item.getType() == 1){
            if (TextUtils.equals(weChat, item.getNum())){
                helper.getView(R.id.iv_logo).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_logo, R.mipmap.ic_wechat_default);
            }else {
                helper.getView(R.id.iv_logo).setVisibility(View.GONE);
            }
        }else {
            if (TextUtils.equals(qq, item.getNum())){
                helper.getView(R.id.iv_logo).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_logo, R.mipmap.ic_qq_default);
            }else {
                helper.getView(R.id.iv_logo).setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.tv_name, item.getNickName() + "：")
                .setText(R.id.tv_qq, String.valueOf(item.getNum()));
        TextView tvOpen = helper.getView(R.id.tv_copy);
        // setFlags replaces all paint flags with underline alone, clearing others the TextView had
        // set, such as anti-aliasing.
        tvOpen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        helper.getView(R.id.tv_copy).setOnClickListener(v -> {
            copyClipboard(helper.itemView.getContext(), item.getNum(), item.getType());
        });
        helper.getView(R.id.tv_qq).setOnClickListener(v -> {
            // Only type 2 numbers react to a tap; the catch keeps a missing handler for the link,
            // which throws ActivityNotFoundException, from crashing the list.
            if (item.getType() == 2) {
                try {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + item.getNum();
                    helper.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void copyClipboard(Context context, String num, int type) {
        String packageName;
        String title;
        // Type 1 picks one app package and label, every other type picks the other; the label goes
        // into the toast and the package is launched after copying.
        if (type == 1) {
            packageName = "com.tencent.mm";
            title = "微信号";
        } else {
            title = "QQ号";
            packageName = "com.tencent.mobileqq";
        }
        //获取剪贴版
        ClipboardManager clipboard = (ClipboardManager)
                mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clip = ClipData.newPlainText("Label", num);
        //添加ClipData对象到剪切板中
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(title + "已复制到粘贴板~");
        context.startActivity(IntentUtil.getIntentByPackageName(context, packageName));
    }
}

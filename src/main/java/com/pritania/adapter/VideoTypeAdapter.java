/*
 * Feeds the names of member types to an AdapterView, one item_video_type row per entry, using the
 * position as the item id. All four methods read the list passed to the constructor directly.
 */
package com.pritania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritania.R;
import com.pritania.model.MenberListBean;

import java.util.List;

public class VideoTypeAdapter extends BaseAdapter {
    /**
     * 上下文对象  *
     */
    private Context mContext;
    /**
     * 显示数据的集合
     **/
    private List<MenberListBean.MemberTypesBean> mList;

    //构造方法，传进来上下文对象以及要显示的数据对象集合
    public VideoTypeAdapter(Context context, List<MenberListBean.MemberTypesBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 返回集合长度    *
     **/
    @Override
    public int getCount() {
        // The list must not be null, because the count and items are read from it without a check.
        return mList.size();
    }

    /**
     * 按照position指定返回子项  *
     **/
    @Override
    public MenberListBean.MemberTypesBean getItem(int position) {
        return mList.get(position);
    }

    //返回子项id
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever entries are inserted or removed.
        return position;
    }

    //子项布局加载
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row with no parent, so the root layout parameters of
        // item_video_type are not applied. The row then shows only the entry's name.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_type, null);
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_text);
            textView.setText(mList.get(position).getName());
        }
        return view;
    }

}

/*
 * Feeds a list of WaterMoneyBean.ListBean records to a ListView: the row count and items come from
 * the list, and each item id is its position. getView inflates water_listview_item once per row
 * view, caches its six child views in a viewholder stored as the view's tag, and fills them from
 * the record at that position. The icon and type label are chosen from mccId, the status text and
 * colour from tranState, and the day, fee and amount are shown as given.
 */
package com.valsalor.administrator.luyiquan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.util.WaterMoneyBean;

import java.util.List;

public class WaterMoneyAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stored as passed in, so rows follow the caller's list in size and order.
     */
    private List<WaterMoneyBean.ListBean> mList;
    public WaterMoneyAdapter(Context mContext, List<WaterMoneyBean.ListBean> list) {
        this.mContext = mContext;
        this.mList = list;
        mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        // Both branches return the size, so an empty list simply gives 0 rows.
        return mList.size() == 0? 0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list yields null; otherwise position must lie in 0..size-1 or get throws.
        return mList == null || mList.size() == 0? null:mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id names whatever record sits at that index now.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewholder holder;
        // A fresh row view is inflated and its children looked up once; a recycled one reads the
        // holder back from its tag and skips findViewById.
        if (convertView == null){
            holder = new viewholder();
            convertView=mInflater.inflate(R.layout.water_listview_item, null);
            holder.water_img = convertView.findViewById(R.id.water_img);
            holder.water_type_list                  = convertView.findViewById(R.id.water_type_list);
            holder.water_time_list                  = convertView.findViewById(R.id.water_time_list);
            holder.water_tip_list                  = convertView.findViewById(R.id.water_tip_list);
            holder.water_money_tv                  = convertView.findViewById(R.id.water_money_tv);
            holder.water_ok_tv                  = convertView.findViewById(R.id.water_ok_tv);
            convertView.setTag(holder);
        } else {
            holder = (viewholder)convertView.getTag();
        }

        // mccId codes "1", "2", "3", "21" and "22" each pick their own icon and label; comparing
        // from the literal side means a null mccId matches no branch instead of throwing.
        if ("1".equals(mList.get(position).getMccId())) {
            holder.water_img.setImageDrawable(convertView.getResources().getDrawable(R.drawable.smalllnocard));
            holder.water_type_list.setText("快捷支付");
        } else if ("2".equals(mList.get(position).getMccId())) {
            holder.water_img.setImageDrawable(convertView.getResources().getDrawable(R.drawable.smalllunionpay));
            holder.water_type_list.setText("银联扫码");
        } else if ("3".equals(mList.get(position).getMccId())) {
            holder.water_img.setImageDrawable(convertView.getResources().getDrawable(R.drawable.smallqq));
            holder.water_type_list.setText("QQ扫码");
        } else if ("21".equals(mList.get(position).getMccId())) {
            holder.water_img.setImageDrawable(convertView.getResources().getDrawable(R.drawable.smalllalipay));
            holder.water_type_list.setText("支付宝扫码");
        } else if ("22".equals(mList.get(position).getMccId())) {
            holder.water_img.setImageDrawable(convertView.getResources().getDrawable(R.drawable.smallwechat));
            holder.water_type_list.setText("微信扫码");
        }

        // tranState "0" shows an in-progress label in black, "1" a success label in green and "-1"
        // a failure label in red; any other value sets neither text nor colour here.
        if ("0".equals(mList.get(position).getTranState())) {
            holder.water_ok_tv.setText("交易中");
            holder.water_ok_tv.setTextColor(Color.BLACK);
        } else if ("1".equals(mList.get(position).getTranState())) {
            holder.water_ok_tv.setText("交易成功");
            holder.water_ok_tv.setTextColor(Color.GREEN);
        } else if ("-1".equals(mList.get(position).getTranState())) {
            holder.water_ok_tv.setText("交易失败");
            holder.water_ok_tv.setTextColor(Color.RED);
        }

        // Day, fee and amount are set on every call, copied straight from the record's getters.
        holder.water_time_list.setText(mList.get(position).getCreateDay());   //日期
        holder.water_tip_list.setText(mList.get(position).getTranFee());      //手续费
        holder.water_money_tv.setText(mList.get(position).getTranMoney());     //金额

        return convertView;
    }

    /**
     * Holds one row's six child views so rebinding a recycled row needs no tree search.
     */
    private class viewholder {
        public ImageView water_img;
        public TextView  water_type_list;
        public TextView  water_time_list;
        public TextView  water_tip_list;
        public TextView  water_money_tv;
        public TextView  water_ok_tv;
    }
}

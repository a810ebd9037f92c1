/*
 * Supplies list rows for financial product entries, one row per entry. Each row is inflated once
 * and then reused; a holder stored in the view's tag keeps its TextViews so later binds skip the
 * findViewById lookups. Each bind copies the entry's name and minimum income with a percent sign
 * into the row. It also writes the period with a unit chosen by period type, the amounts,
 * introduction, label texts and apply text.
 */
package com.valsalor.administrator.luyiquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.util.AppFindHomeFinancialBean;

import java.util.List;

public class AppFindHomeFinancialAdapter extends BaseAdapter {
    /**
     * Used only to obtain the inflater.
     */
    private Context mContext;
    /**
     * The caller's list is held as given, so changes the caller makes to it appear after the
     * adapter is told the data changed.
     */
    private List<AppFindHomeFinancialBean.ListBean> mList;
    private LayoutInflater mInflater;

    public AppFindHomeFinancialAdapter(Context context, List<AppFindHomeFinancialBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Both branches yield the list size; an empty list gives zero rows.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An empty list gives null instead of indexing; otherwise position must be within the
        // list.
        return mList == null || mList.size() == 0 ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows, not entries, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        viewholder holder;
        if (convertView == null) {
            holder = new viewholder();
            // Inflating with a null parent means the item root's layout params are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.item_findfinancial, null);
            holder.itemhomefinacial_name_tv = convertView.findViewById(R.id.itemhomefinacial_name_tv);
            holder.itemhomefinacial_minincome_tv = convertView.findViewById(R.id.itemhomefinacial_minincome_tv);
            holder.itemhomefinacial_time_tv = convertView.findViewById(R.id.itemhomefinacial_time_tv);
            holder.itemhomefinacial_money_tv = convertView.findViewById(R.id.itemhomefinacial_money_tv);
            holder.itemhomefinacial_surplusmoney_tv = convertView.findViewById(R.id.itemhomefinacial_surplusmoney_tv);
            holder.findfinancial_introduction_tv = convertView.findViewById(R.id.findfinancial_introduction_tv);

            holder.findfinancial_financialPeriodName_tv = convertView.findViewById(R.id.findfinancial_financialPeriodName_tv);
            holder.findfinancial_financialAmountName_tv = convertView.findViewById(R.id.findfinancial_financialAmountName_tv);

            holder.findfinancial_applyName_tv = convertView.findViewById(R.id.findfinancial_applyName_tv);
            // The tag carries the holder; the else branch relies on every reused view having been
            // built in this branch.
            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        holder.itemhomefinacial_name_tv.setText(mList.get(position).getFinancialProductName());
        holder.itemhomefinacial_minincome_tv.setText(mList.get(position).getMinIncome() + "%");
        // Period types "1", "2" and "3" append day, month and year units (天, 月, 年); for example
        // period 30 with type "1" shows "30天". Any other type sets no period text on this bind.
        if("1".equals(mList.get(position).getPeriodType())){
            holder.itemhomefinacial_time_tv.setText(mList.get(position).getFinancialPeriod()+"天");
        }else if("2".equals(mList.get(position).getPeriodType())){
            holder.itemhomefinacial_time_tv.setText(mList.get(position).getFinancialPeriod()+"月");
        }else if("3".equals(mList.get(position).getPeriodType())){
            holder.itemhomefinacial_time_tv.setText(mList.get(position).getFinancialPeriod()+"年");
        }

        holder.itemhomefinacial_money_tv.setText(mList.get(position).getFinancialAmount());
        holder.itemhomefinacial_surplusmoney_tv.setText(mList.get(position).getSurplusAmount());

        holder.findfinancial_introduction_tv.setText(mList.get(position).getIntroduction());
        holder.findfinancial_financialPeriodName_tv.setText(mList.get(position).getFinancialPeriodName());
        holder.findfinancial_financialAmountName_tv.setText(mList.get(position).getFinancialAmountName());

        // Sets the text of the row's apply label from the entry.
        holder.findfinancial_applyName_tv.setText(mList.get(position).getApplyName());

        return convertView;
    }

    public class viewholder {
        /**
         * Filled once when a row is inflated and reused for every later bind of that row.
         */
        public TextView itemhomefinacial_name_tv, itemhomefinacial_minincome_tv, itemhomefinacial_time_tv, itemhomefinacial_money_tv, itemhomefinacial_surplusmoney_tv,
                 findfinancial_introduction_tv, findfinancial_financialPeriodName_tv, findfinancial_applyName_tv, findfinancial_financialAmountName_tv;

    }
}

/*
 * Shows help questions and answers as list rows, with each question numbered by its order number.
 * Rows are reused through a holder kept in the view tag, and tapping a question shows or hides the
 * answer beneath it.
 */
package com.valsalor.administrator.luyiquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.util.HelpCenterBean;

import java.util.List;

public class HelpCenterAdapter extends BaseAdapter {
    private Context mContext;
    private List<HelpCenterBean.ListBean> mList;
    private LayoutInflater mInflater;

    public HelpCenterAdapter(Context context, List<HelpCenterBean.ListBean> list) {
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
        return mList == null || mList.size() == 0 ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewholder holder;
        if (convertView == null) {
            holder = new viewholder();
            // Built once per new row; reused rows skip inflation and the lookups.
            convertView = mInflater.inflate(R.layout.item_helpcenter, null);
            holder.itemhelp_answer_tv = convertView.findViewById(R.id.itemhelp_answer_tv);
            holder.itemhelp_question_tv = convertView.findViewById(R.id.itemhelp_question_tv);

            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        // The order number and question are joined by "、", so order 3 and question "How to bind?"
        // show "3、How to bind?".
        holder.itemhelp_question_tv.setText(mList.get(position).getOrderNo() + "、" + mList.get(position).getQuestion());
        holder.itemhelp_answer_tv.setText(mList.get(position).getAnswer());

        // The listener is replaced on each bind, so a recycled view toggles its current answer.
        holder.itemhelp_question_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips this row's own answer.
                if(holder.itemhelp_answer_tv.getVisibility() != View.VISIBLE){
                    holder.itemhelp_answer_tv.setVisibility(View.VISIBLE);
                }else{
                    holder.itemhelp_answer_tv.setVisibility(View.GONE);
                }
            }
        });
        return convertView;
    }


    public class viewholder {
        /**
         * getView sets only the text of these views; the answer's visibility is changed only by
         * the question's tap listener.
         */
        public TextView itemhelp_question_tv, itemhelp_answer_tv;
    }
}

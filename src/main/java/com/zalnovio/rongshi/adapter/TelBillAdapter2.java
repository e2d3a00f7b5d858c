/*
 * Lists TelBillBean2 recharge categories, one row each, holding a name, a detail trigger that
 * shows the category's content in a dialog, and a nested three-column grid driven by a new
 * TelBisllAdapter2. What a grid tap does depends on the context given to the constructor.
 * NewChoongzhiActivity leads to PayActivity and NewChoongzhiActivity2 leads to PayActivity2, each
 * carrying the denomination's id and fee.
 */
package com.zalnovio.rongshi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.activity.NewChoongzhiActivity;
import com.zalnovio.rongshi.activity.NewChoongzhiActivity2;
import com.zalnovio.rongshi.activity.PayActivity;
import com.zalnovio.rongshi.activity.PayActivity2;
import com.zalnovio.rongshi.bean.TelBillBean;
import com.zalnovio.rongshi.config.Constants;

import java.util.List;

public class TelBillAdapter2 extends RecyclerView.Adapter<TelBillAdapter2.MyHolder> {
    /**
     * Replaced on every bind, so it refers only to the last row's inner adapter.
     */
    private TelBisllAdapter2 telBisllAdapter2;
    private SubClickListener subClickListener;

    /**
     * @desc 监听接口
     */
    public interface SubClickListener {
        void OntopicClickListener(View view, String id,int poi);

    }

    private Context context;
    /**
     * Categories backing this adapter; its size is the row count, and each entry's item list is
     * its row's grid data.
     */
    private List<TelBillBean.TelBillBean2> lt;

    public TelBillAdapter2(Context context, List<TelBillBean.TelBillBean2> lt){
        this.context=context;
        this.lt=lt;
    }

    /**
     * @desc 设置监听接口
     */
    public void setsubClickListener(SubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.new_chongzhi_item,parent,false);
        MyHolder myHolder=new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.text_name.setText(lt.get(position).cat_name);
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HTML content is shown when present, and null or empty content yields a dialog
                // with an empty message, so tapping detail always opens a dialog.
                if(lt.get(position).content!=null&&!lt.get(position).content.equals("")){
                    AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setMessage(Html.fromHtml(lt.get(position).content));
                    builder.setPositiveButton("确定",null);
                    builder.create().show();
                }else {
                    AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setMessage(Html.fromHtml(""));
                    builder.setPositiveButton("确定",null);
                    builder.create().show();
                }
            }
        });
        // Each bind, rebinds of recycled holders included, creates a new inner adapter and grid
        // manager for this row's denominations.
        telBisllAdapter2=new TelBisllAdapter2(R.layout.new_chongzhi_item_item,lt.get(position).item);
        // With span 3 and vertical orientation, 5 denominations occupy two rows, of 3 and 2 cells.
        GridLayoutManager manager=new GridLayoutManager(context,3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(telBisllAdapter2);
        // The host activity type chooses the payment screen, and any other context leaves grid
        // taps without a listener.
        if (context instanceof NewChoongzhiActivity) {
            Log.d("sosjgds", "sss11");
            telBisllAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                    // position is this outer row's position captured at bind time and index is the
                    // cell tapped in the grid, so lt[position].item[index] supplies the id and, as
                    // money, the fee.
                    Intent intent = new Intent(context, PayActivity.class);
                    intent.putExtra("id", lt.get(position).item.get(index).id);
                    intent.putExtra("money", lt.get(position).item.get(index).fee);
                    context.startActivity(intent);
                }
            });
        } else if (context instanceof NewChoongzhiActivity2) {
            // Same selection for the second host, which also passes Constants.Phone under the
            // phone key.
            Log.d("sosjgds", "sss22");
            telBisllAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                    Intent intent = new Intent(context, PayActivity2.class);
                    intent.putExtra("id", lt.get(position).item.get(index).id);
                    intent.putExtra("money", lt.get(position).item.get(index).fee);
                    intent.putExtra("phone", Constants.Phone);
                    context.startActivity(intent);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return lt.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the item id.
        return position;
    }
    /**
     * Caches the three views of new_chongzhi_item so that binding only sets data and listeners.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView text_name,detail;
        private RecyclerView recyclerView;
        public MyHolder(View view) {
            super(view);
            text_name = view.findViewById(R.id.text_name);
            detail = view.findViewById(R.id.detail);
            recyclerView=view.findViewById(R.id.recharge_recy);
        }
    }
}

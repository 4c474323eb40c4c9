/*
 * Lists the user's claimed gifts from an array. Each row shows the title, the value, the days left
 * before expireTime, and the code, with a button that copies the code. The days value is
 * recomputed against the current clock on every bind, so a row's label changes as time passes only
 * when the row is bound again. Copying goes through the system clipboard and then shows a toast.
 */
package com.ralsatec.official.floatdlg.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

/**
 * 我的礼包列表的适配器，显示已领取礼包的激活码并支持复制。
 */
public class MyGiftAdapter extends BaseAdapter {

    /**
     * 静态内部类，用于存储我的礼包列表项的视图组件。
     */
    public static class MyGiftViewHolder {
        public Button button;
        public TextView code;
        public TextView resetDay;
        public TextView title;
        public TextView value;

        public static TextView getTitle(MyGiftViewHolder holder) {
            return holder.title;
        }

        public static TextView setTitle(MyGiftViewHolder holder, TextView title) {
            holder.title = title;
            return title;
        }

        public static TextView getValue(MyGiftViewHolder holder) {
            return holder.value;
        }

        public static TextView setValue(MyGiftViewHolder holder, TextView value) {
            holder.value = value;
            return value;
        }

        public static TextView getResetDay(MyGiftViewHolder holder) {
            return holder.resetDay;
        }

        public static TextView setResetDay(MyGiftViewHolder holder, TextView resetDay) {
            holder.resetDay = resetDay;
            return resetDay;
        }

        public static TextView getCode(MyGiftViewHolder holder) {
            return holder.code;
        }

        public static TextView setCode(MyGiftViewHolder holder, TextView code) {
            holder.code = code;
            return code;
        }

        public static Button getButton(MyGiftViewHolder holder) {
            return holder.button;
        }

        public static Button setButton(MyGiftViewHolder holder, Button button) {
            holder.button = button;
            return button;
        }
    }

    public Context context;
    /**
     * Stored as passed. getCount, getItem and getView index it directly, so a position equals the
     * array index.
     */
    public Gift[] gifts;

    /**
     * 构造函数。
     *
     * @param context 上下文对象
     * @param gifts 用户的礼包数据数组
     */
    public MyGiftAdapter(Context context, Gift[] gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    /**
     * 获取礼包的总数量。
     *
     * @return 礼包的总数量
     */
    public int getCount() {
        return gifts.length;
    }

    /**
     * 获取指定索引的礼包对象。
     *
     * @param i 礼包的索引
     * @return 礼包对象
     */
    public Object getItem(int i) {
        return gifts[i];
    }

    /**
     * 获取指定索引的礼包 ID。
     *
     * @param i 礼包的索引
     * @return 礼包的 ID
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * 获取指定索引的视图，用于显示礼包信息。
     *
     * @param i 礼包的索引
     * @param view 视图对象
     * @param viewGroup 父视图组
     * @return 显示礼包信息的视图
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 声明 ViewHolder 实例
        MyGiftViewHolder holder;

        // 检查视图是否为 null，如果是，则新建一个 ViewHolder
        if (view == null) {
            holder = new MyGiftViewHolder();
            // 填充视图布局
            view = LayoutInflater.from(context).inflate(ResourceUtils.getResId(context, R.layout.zzsdk_floatview_my_gift_item), null, true);

            // 初始化 ViewHolder 中的组件
            MyGiftViewHolder.setTitle(holder, (TextView) view.findViewById(ResourceUtils.getResId(context, R.id.my_gift_title)));
            // The value is shown with String.valueOf, so its text is the plain Java string form of
            // gift.value.
            MyGiftViewHolder.setValue(holder, (TextView) view.findViewById(ResourceUtils.getResId(context, R.id.txt_gift_value)));
            MyGiftViewHolder.setResetDay(holder, (TextView) view.findViewById(ResourceUtils.getResId(context, R.id.txt_gift_reset_day)));
            MyGiftViewHolder.setCode(holder, (TextView) view.findViewById(ResourceUtils.getResId(context, R.id.txt_activation_code)));
            MyGiftViewHolder.setButton(holder, (Button) view.findViewById(ResourceUtils.getResId(context, R.id.btn_my_gift_copy_activation_code)));

            // 将 ViewHolder 绑定到视图
            view.setTag(holder);
        } else {
            // 获取已有的 ViewHolder
            holder = (MyGiftViewHolder) view.getTag();
        }

        // 获取当前索引的礼包对象
        final Gift gift = gifts[i];

        // 设置礼包标题
        MyGiftViewHolder.getTitle(holder).setText(gift.title);

        // 设置礼包价值
        MyGiftViewHolder.getValue(holder).setText(String.valueOf(gift.value));

        // 计算礼包重置天数
        int days = (int) Math.ceil(((double) (gift.expireTime - System.currentTimeMillis())) / 1000.0d / 60.0d / 60.0d / 24.0d);
        // The days line above rounds partial days up. With 36 hours left, 1.5 days shows as 2.
        // With 10 minutes left it rounds up to 1. Five hours past expiry gives ceil(-0.21), which
        // is 0, and that lands in the expired label.
        String str = "无限制";
        // An expireTime of -1 marks a gift with no expiry and keeps the no-limit text. The days
        // value is computed anyway but only used for other expireTime values.
        if (gift.expireTime != -1) {
            str = days <= 0 ? "已过期" : String.valueOf(days) + "天";
        }
        MyGiftViewHolder.getResetDay(holder).setText(str);

        // 设置礼包激活码
        MyGiftViewHolder.getCode(holder).setText(gift.code);

        // 设置复制按钮的点击监听器
        MyGiftViewHolder.getButton(holder).setOnClickListener(new SingleClickListener() {
            // Bound per row to that row's gift, so a recycled view copies the code it currently
            // shows.
            public void onViewClick(View view) {
                copyCode(gift);
            }
        });

        return view;
    }

    /**
     * 将礼包激活码复制到剪贴板。
     *
     * @param gift 礼包对象
     * <p>
     *      复制礼包激活码到剪贴板，并在操作完成时通过 Toast 提示用户。
     * </p>
     */
    public final void copyCode(Gift gift) {
        // Copies gift.code through the ClipboardManager obtained from the context, then shows the
        // copy-success toast. The toast line runs only after setText has returned normally.
        try {
            ((ClipboardManager) context.getSystemService("clipboard")).setText(gift.code);
            Utils.showToast(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_gift_code_copy_success)));
        } catch (Exception unused) {
        }
    }

    /**
     * Static forwarder that calls copyCode on the given adapter.
     */
    public static void callCopyCode(MyGiftAdapter myGiftAdapter, Gift gift) {
        myGiftAdapter.copyCode(gift);
    }
}

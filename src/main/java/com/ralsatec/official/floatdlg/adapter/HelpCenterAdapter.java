package com.ralsatec.official.floatdlg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.HelpItem;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;

import java.util.List;

/**
 * 帮助中心列表的适配器，每项包含一段文字和一个按钮。
 */
public class HelpCenterAdapter extends BaseAdapter {

    /**
     * 静态内部类 HelpCenterViewHolder 用于存储帮助中心列表项中的视图组件，避免重复查找视图以提高性能。
     */
    public static class HelpCenterViewHolder {
        /**
         * Static holder with static accessors. Each setter stores the view on the given holder and
         * returns that view.
         */
        public TextView title;
        public Button button;

        public static TextView getTitle(HelpCenterViewHolder holder) {
            return holder.title;
        }

        public static TextView setTitle(HelpCenterViewHolder holder, TextView title) {
            holder.title = title;
            return title;
        }

        public static Button getButton(HelpCenterViewHolder holder) {
            return holder.button;
        }

        public static Button setButton(HelpCenterViewHolder holder, Button button) {
            holder.button = button;
            return button;
        }
    }

    /**
     * HelpItemClickListener 接口定义了帮助中心列表项点击事件的回调方法，由实现类处理点击事件。
     */
    public interface HelpItemClickListener {
        void onItemClick(int position);
    }

    /**
     * May be null. It is read at click time, so a listener set after rows are bound is still used.
     */
    public HelpItemClickListener listener;
    /**
     * The reference is final, but getCount and getView read the list on every call, so the row
     * count follows its current size.
     */
    public final List<HelpItem> helpItems;
    public final Context context;

    /**
     * 构造函数。
     *
     * @param context    上下文对象 (context): 用于获取应用程序的上下文，通常是当前活动或应用上下文。它用于访问资源、布局填充器等。
     * @param helpItems  帮助项列表 (helpItems): 帮助项的列表，用于显示在帮助中心中。这些项包括标题和按钮文本等。
     */
    public HelpCenterAdapter(Context context, List<HelpItem> helpItems) {
        this.context = context;
        this.helpItems = helpItems;
    }

    /**
     * 设置 HelpItemClickListener 实例，使HelpCenterAdapter能够在用户点击列表项时调用相应的回调。
     *
     * @param listener HelpItemClickListener 的实现实例，用于处理点击事件
     */
    public void setListener(HelpItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取数据项数量。
     *
     * @return 帮助项的数量
     * <p>
     *     getCount() 方法用于返回帮助项的总数。该方法通过 {@code helpItems.size()} 获取帮助项列表的大小，并返回这个值。
     * </p>
     * <p>
     *     <strong>实现细节:</strong>
     * </p>
     * <ul>
     *     <li>{@code helpItems} 是一个保存帮助项的List，列表的大小决定了帮助项的数量。</li>
     *     <li>通过调用 {@code helpItems.size()} 方法，可以获取帮助项的总数，从而确保适配器正确知道有多少项数据。</li>
     * </ul>
     * <p>
     *     <strong>使用场景:</strong>
     * </p>
     * <ul>
     *     <li>此方法通常在适配器初始化或更新时被调用，用于确定列表视图（如 ListView 或 RecyclerView）中需要显示的帮助项数量。</li>
     *     <li>适配器会根据返回的数量来创建和管理视图，以便于视图的回收和重用。</li>
     * </ul>
     * <p>
     *     <strong>返回值:</strong>
     * </p>
     * <ul>
     *     <li>该方法返回一个整数，表示帮助项的总数。</li>
     * </ul>
     */
    @Override
    public int getCount() {
        return helpItems.size();
    }

    /**
     * 根据索引位置获取指定的帮助项对象。
     *
     * @param i 要获取的帮助项的索引位置
     * @return 帮助项对象
     * <p>
     *     getItem(int i) 方法用于根据给定的索引值从帮助项列表中获取特定的帮助项。该方法返回一个 Object，实际类型为 HelpItem。
     * </p>
     * <p>
     *     <strong>实现细节:</strong>
     * </p>
     * <ul>
     *     <li>{@code helpItems} 是一个保存所有帮助项的 List，{@code get(i)} 方法根据传入的索引 {@code i} 来获取列表中的帮助项对象。</li>
     *     <li>返回类型为 {@code Object}，因此调用者需要将其转换为 {@code HelpItem} 类型以访问具体属性。</li>
     * </ul>
     * <p>
     *     <strong>使用场景:</strong>
     * </p>
     * <ul>
     *     <li>此方法通常用于列表视图(如 ListView 或 RecyclerView)的适配器中，用于获取与特定位置相关的数据项对象，以便于将其显示在用户界面中。</li>
     *     <li>在适配器的 getView() 方法中，可以通过调用 {@code getItem(i)} 来获取相应的帮助项数据，并将其传递给视图进行显示。</li>
     * </ul>
     */
    @Override
    public Object getItem(int i) {
        return helpItems.get(i);
    }

    /**
     * 获取指定位置的帮助项的唯一标识符。
     *
     * @param i 要获取ID的帮助项的索引位置
     * @return 帮助项的唯一标识符
     * <p>
     *     getItemId(int i) 方法用于返回帮助项的唯一标识符。在这个实现中，简单地返回索引位置 {@code i}，
     *     通常可以在需要跟踪数据项时使用这个ID。
     * </p>
     * <p>
     *     <strong>实现细节:</strong>
     * </p>
     * <ul>
     *     <li>该方法的返回值是一个 {@code long} 类型，表示帮助项的唯一标识符。通常情况下，索引位置可以作为简单的标识符。</li>
     *     <li>返回的值可以用于数据库操作、缓存机制或其他需要唯一标识符的场景。</li>
     * </ul>
     * <p>
     *     <strong>使用场景:</strong>
     * </p>
     * <ul>
     *     <li>此方法通常在适配器中被调用，用于将每个列表项与其唯一的 ID 关联起来，以便在进行数据操作或事件处理时能够准确地引用对应的项。</li>
     *     <li>在某些高级应用中，这个方法可能会返回一个数据库表中的唯一主键，而不仅仅是索引位置。</li>
     * </ul>
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 获取指定位置的视图对象，用于在 ListView 中显示帮助中心的项。
     *
     * @param i 要显示的项的索引位置
     * @param view 可重用的旧视图，若为 null，则需要创建新视图
     * @param viewGroup 包含当前视图的父视图组
     * @return 指定位置的视图对象
     * <p>
     *      getView 方法用于获取列表视图中的项视图。当 {@code view} 为 null 时，方法会首先创建一个新视图，
     *      并将其填充为指定的布局，接着获取视图中的 UI 组件并进行设置。最后，将视图存储在 ViewHolder 中，以便后续的重用。
     * </p>
     * <p>
     * <strong>实现细节:</strong>
     * </p>
     * <ul>
     *      <li>如果 {@code view} 为 null，则通过 {@code LayoutInflater} 从 XML 文件中加载视图。</li>
     *      <li>创建或获取已有的 {@code HelpCenterViewHolder} 实例，用于存储视图中的 UI 组件。</li>
     *      <li>设置按钮的点击监听器，用于处理用户的点击事件，并在事件触发时调用相应的回调。</li>
     *      <li>将 {@code HelpCenterViewHolder} 实例与视图关联，以便在后续调用中重用。</li>
     * </ul>
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // 声明 ViewHolder 实例
        HelpCenterViewHolder holder;

        // 检查视图是否为 null
        if (view == null) {
            holder = new HelpCenterViewHolder(); // 创建新的 ViewHolder
            view = LayoutInflater.from(context).inflate(ResourceUtils.getResId(context, R.layout.zzsdk_floatview_help_center_item), null, true); // 填充视图
            // 获取并设置 ViewHolder 中的 UI 组件
            HelpCenterViewHolder.setTitle(holder, (TextView) view.findViewById(ResourceUtils.getResId(context, R.id.help_center_item_text)));
            HelpCenterViewHolder.setButton(holder, (Button) view.findViewById(ResourceUtils.getResId(context, R.id.help_center_item_btn)));
            // The holder travels in the tag, so a recycled view passed back in reuses it without
            // new lookups.
            view.setTag(holder); // 将 ViewHolder 设置为视图的标签
        } else {
            holder = (HelpCenterViewHolder) view.getTag(); // 获取已有的 ViewHolder
        }

        // 获取当前项的 HelpItem 数据
        HelpItem item = helpItems.get(i);

        // 设置标题和按钮文本
        HelpCenterViewHolder.getTitle(holder).setText(item.title);
        // Both texts come straight from the item and are set again on every bind, so a recycled
        // row never shows another item's text.
        HelpCenterViewHolder.getButton(holder).setText(item.buttonText);

        // 设置按钮点击监听器
        HelpCenterViewHolder.getButton(holder).setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                // With no listener the click is ignored.
                if (HelpCenterAdapter.getListener(HelpCenterAdapter.this) != null) {
                    HelpCenterAdapter.getListener(HelpCenterAdapter.this).onItemClick(i); // 调用点击事件回调
                }
            }
        });
        return view; // 返回填充后的视图
    }

    /**
     * 获取当前适配器的事件监听器。
     *
     * @param helpCenterAdapter 帮助中心适配器实例
     * @return 事件监听器
     * <p>
     *     该方法用于获取当前适配器实例的事件监听器，通常在需要处理与适配器相关的事件时使用。
     * </p>
     */
    public static HelpItemClickListener getListener(HelpCenterAdapter helpCenterAdapter) {
        // 返回适配器实例中的监听器
        return helpCenterAdapter.listener;
    }
}

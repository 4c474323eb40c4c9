/*
 * Lists saved login accounts, each row showing the account name and how long ago it last logged
 * in, with a delete icon that hands the row's entry to a registered listener. The constructor
 * copies the given array into the list that getCount, getItem and getView read, and removeAccount
 * drops an entry and refreshes the rows. The Filter builds matches, but its publish step only
 * notifies observers and leaves that list unchanged.
 */
package com.ralsatec.official.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryAdapter extends BaseAdapter implements Filterable {
	public OnAccountSelectListener listener;

	/**
	 * Starts at -1 and the constructor adds one per entry, so three entries leave it at 2.
	 */
	public int itemCount = -1;
	public AccountHistoryFilter filter;
	/**
	 * Guards the copy of accounts made when the filter constraint is empty.
	 */
	public final Object lock = new Object();
	/**
	 * While negative, performFiltering returns empty results.
	 */
	public int filterEnabled = -1;
	public int maxItems = -1;

	public List<LoginHistory> accounts = new ArrayList<>();

	public AccountHistoryAdapter(Context context, LoginHistory[] accounts) {
		// A null array throws here; an empty one leaves the list empty, and maxItems still becomes
		// 1 below.
		for (LoginHistory history : accounts) {
			AccountItem item = new AccountItem();
			item.name = history.name;
			item.account = history.account;
			itemCount++;
			this.accounts.add(history);

			if (maxItems == -1) {
				maxItems = 1;
			}
		}

		// Set after the loop; getView needs it to inflate rows and format strings.
		this.context = context;

		if (maxItems == -1) {
			maxItems = 1;
		}
	}

	public Context context;

	public String getAccountName(int position) {
		// getItem uses List.get, so a position outside 0..size-1 throws; null is returned only for
		// a null entry.
		Object itemAtPosition = getItem(position);
		if (itemAtPosition instanceof LoginHistory) {
			return ((LoginHistory) itemAtPosition).name;
		}
		return null;
	}

	public String getAccountTime(int position) {
		Object itemAtPosition = getItem(position);
		if (itemAtPosition instanceof LoginHistory) {
			// Returns the entry's account field, not a time.
			return ((LoginHistory) itemAtPosition).account;
		}
		return null;
	}

	/**
	 * 从账号历史记录中删除给定的帐号
	 */
	public void removeAccount(LoginHistory account) {
		if (account != null) {
			for (LoginHistory history : this.accounts) {
				// Entries are matched by toString, not identity, and only the first match is
				// removed.
				if (history != null && history.toString().equals(account.toString())) {
					this.accounts.remove(history);
					// Leaving the loop right after remove avoids the
					// ConcurrentModificationException that continuing the for-each over the
					// changed list would raise.
					break;
				}
			}
			// Observers are notified for any non-null argument, even when nothing matched.
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new AccountHistoryFilter();
		}
		return filter;
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AccountViewHolder holder;

		// Rows are recycled: a new view gets a holder that stores itself as the view's tag, and a
		// reused view hands that holder back.
		if (convertView == null) {
			convertView = View.inflate(context, ResourceUtils.getResId(context, R.layout.zzsdk_item_login_history_account), null);
			holder = new AccountViewHolder(convertView);
		} else {
			holder = (AccountViewHolder) convertView.getTag();
		}

		LoginHistory history = (LoginHistory) getItem(position);
		holder.nameText.setText(history.name);
		// The last-login text is the string resource formatted with Utils.getDatePoor of the
		// entry's lastLoginTime.
		holder.timeText.setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_last_login), Utils.getDatePoor(history.lastLoginTime)));
		holder.deleteButton.setOnClickListener(new SingleClickListener() {
			@Override
			public void onViewClick(View v) {
				if (listener != null) {
					// position is fixed when the row is bound, but the entry is fetched from the
					// current list at click time.
					listener.onAccountSelected(accounts.get(position));
				}
			}
		});
		return convertView;
	}

	public void setOnAccountSelectListener(OnAccountSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public class AccountViewHolder {
		public final View itemView;
		public final TextView nameText;
		public final TextView timeText;
		public final ImageView deleteButton;

		public AccountViewHolder(View convertView) {
			Context context = convertView.getContext();
			nameText = convertView.findViewById(ResourceUtils.getResId(context, R.id.txtName));
			timeText = convertView.findViewById(ResourceUtils.getResId(context, R.id.txtTime));
			deleteButton = convertView.findViewById(ResourceUtils.getResId(context, R.id.imgDel));
			itemView = convertView;
			// The stored tag is what lets getView skip the view lookups for a recycled row.
			convertView.setTag(this);
		}
	}

	public interface OnAccountSelectListener {
		void onAccountSelected(LoginHistory history);
	}

	public final static class AccountItem {
		public String name;
		public String account;

		@Override
		public String toString() {
			// Only the name is returned.
			return name;
		}
	}

	public class AccountHistoryFilter extends Filter {
		@Override
		public FilterResults performFiltering(CharSequence filter) {
			FilterResults results = new FilterResults();
			// Filter runs performFiltering on a worker thread and publishResults on the UI thread.
			if (filterEnabled < 0) {
				return results;
			}

			ArrayList<LoginHistory> filteredResults;
			if (filter != null && filter.length() != 0) {
				// Matching ignores case: both the constraint and each entry's toString are
				// lowercased.
				filter = filter.toString().toLowerCase();

				filteredResults = new ArrayList<>();
				for (LoginHistory item : accounts) {
					String itemContent = item.toString().toLowerCase();
					// An entry matches if its text or any space-separated word starts with the
					// constraint, so "anna lee" matches "an" and "le"; the break keeps it from
					// being added twice.
					if (itemContent.startsWith((String) filter)) {
						filteredResults.add(item);
					} else {
						String[] words = itemContent.split(" ");
						for (String word : words) {
							if (word.startsWith((String) filter)) {
								filteredResults.add(item);
								break;
							}
						}
					}
				}
			} else {
				synchronized (lock) {
					// A null or empty constraint copies every entry.
					filteredResults = new ArrayList<>(accounts);
				}
			}

			results.values = filteredResults;
			results.count = filteredResults.size();

			return results;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults resultList) {
			// resultList.values is not applied; a count above zero notifies a change, and zero,
			// including the disabled case, invalidates.
			if (resultList.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}

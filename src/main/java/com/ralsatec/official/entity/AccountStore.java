/*
 * Keeps the device's saved logins as one JSON array string in a private preferences file, newest
 * at index 0. Each public operation loads the whole array, changes the list and writes it all
 * back. The synchronized methods hold the instance lock across that load, change and store, so two
 * calls on the shared instance do not lose each other's writes. load and store convert each entry
 * with LoginHistory's toJson and fromJson.
 */
package com.ralsatec.official.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsatec.official.util.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The accounts saved on this device (the login history), newest first, kept in the SDK's
 * preferences.
 */
public class AccountStore {
    public static final String PREFS = "zzsdk_accounts";
    public static final String KEY_ACCOUNTS = "accounts";
    /**
     * saveAccount trims the list to this many entries by dropping the oldest from the end.
     */
    public static final int MAX_ACCOUNTS = 10;

    /**
     * volatile, so other threads see the fully built store that the double-checked lock in
     * getInstance publishes.
     */
    public static volatile AccountStore instance;
    public final SharedPreferences prefs;

    public AccountStore(Context context) {
        // Uses the application context, so the long-lived singleton keeps no reference to the
        // context passed in.
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context creates the store; contexts passed by later callers are ignored.
     */
    public static AccountStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore(context);
                }
            }
        }
        return instance;
    }

    public synchronized LoginHistory[] getAccounts() {
        List<LoginHistory> list = load();
        return list.toArray(new LoginHistory[0]);
    }

    /**
     * Saves the account as the newest, replacing the saved one with the same login name, or with
     * the same account and login type.
     */
    public synchronized void saveAccount(LoginHistory history) {
        List<LoginHistory> list = load();
        // Walks backwards so that removing index i does not shift entries not yet checked; every
        // match is removed, not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            LoginHistory old = list.get(i);
            if (same(old.loginName, history.loginName)
                    || (same(old.account, history.account) && old.loginType == history.loginType)) {
                list.remove(i);
            }
        }
        // Example: saving B into [A,B,C] gives [B,A,C]; saving a new D into a full list of 10
        // makes 11, and the loop below drops the last old entry.
        list.add(0, history);
        while (list.size() > MAX_ACCOUNTS) {
            list.remove(list.size() - 1);
        }
        store(list);
    }

    public synchronized boolean deleteAccount(String account, int loginType) {
        List<LoginHistory> list = load();
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (same(list.get(i).account, account) && list.get(i).loginType == loginType) {
                list.remove(i);
                removed = true;
            }
        }
        // Stores even when nothing matched, which rewrites the same array.
        store(list);
        return removed;
    }

    /**
     * Removes the saved account with this login name (a closed or deleted account).
     */
    public synchronized boolean removeAccount(String loginName) {
        List<LoginHistory> list = load();
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (same(list.get(i).loginName, loginName)) {
                list.remove(i);
                removed = true;
            }
        }
        store(list);
        return removed;
    }

    /**
     * null never matches, not even null against null, so entries without a login name or account
     * are not matched by those keys.
     */
    public static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    public List<LoginHistory> load() {
        List<LoginHistory> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list.
            JSONArray array = new JSONArray(prefs.getString(KEY_ACCOUNTS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(LoginHistory.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Entries read before a malformed one are still returned, so the next store overwrites
            // whatever came after it.
            ErrorReporter.report(e);
        }
        return list;
    }

    public void store(List<LoginHistory> list) {
        JSONArray array = new JSONArray();
        try {
            for (LoginHistory history : list) {
                array.put(history.toJson());
            }
        } catch (JSONException e) {
            // A failing entry ends the loop; entries before it are still written and later ones
            // are lost.
            ErrorReporter.report(e);
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new string, so the next load sees it.
        prefs.edit().putString(KEY_ACCOUNTS, array.toString()).apply();
    }
}

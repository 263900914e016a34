package com.portal.haut.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The single shared loading dialog, and the search history (kept in SPUtils "searchHistory" as a
 * JSON array, most recent first).
 */
public class ViewUtils {

    private static final String KEY_SEARCH_HISTORY = "searchHistory";
    private static final int MAX_SEARCH_HISTORY = 10;
    private static ProgressDialog loadingDialog;

    public static void createLoadingDialog(Context context) {
        createLoadingDialog2(context, true, "加载中...");
    }

    /** Replaces any loading dialog still showing with a new one showing msg. */
    public static void createLoadingDialog2(Context context, boolean cancelable, String msg) {
        cancelLoadingDialog();
        try {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage(msg);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        } catch (Exception e) {
            // The host activity is already gone.
            loadingDialog = null;
        }
    }

    public static void cancelLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog = null;
        }
    }

    public static List<String> getSearchHistory() {
        String json = (String) SPUtils.get(MyApp.getInstance(), KEY_SEARCH_HISTORY, "");
        if (json.equals("")) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    /** Puts the text first, dropping an older copy of it and keeping at most 10 entries. */
    public static void saveSearchHistory(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        List<String> list = getSearchHistory();
        list.remove(text);
        list.add(0, text);
        while (list.size() > MAX_SEARCH_HISTORY) {
            list.remove(list.size() - 1);
        }
        SPUtils.put(MyApp.getInstance(), KEY_SEARCH_HISTORY, new Gson().toJson(list));
    }

    public static void clearSearchHistory(Context context) {
        SPUtils.put(context, KEY_SEARCH_HISTORY, "");
    }
}

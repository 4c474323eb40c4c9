package com.ralsatec.official.floatdlg.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the float dialog (FloatDialog's tabview_fragment_container).
 */
public abstract class BaseFloatFragment extends Fragment {
    /**
     * The page's code in the click statistics.
     */
    public abstract String getPageCode();
}

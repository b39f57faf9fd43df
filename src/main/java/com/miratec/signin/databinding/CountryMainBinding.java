/*
 * Holds typed references to the six views that bind requires inside the country_main layout, under
 * a FrameLayout root; these include the custom PinnedSectionListView and WaveSideBar types.
 * inflate creates the tree, attaches it to a parent only on request, and passes it to bind. bind
 * resolves the ids one by one and either returns a complete binding or throws NullPointerException
 * with the name of the first missing id. The fields are final, so the binding keeps pointing at
 * the same views for its whole lifetime.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.view.PinnedSectionListView;
import com.miratec.signin.view.WaveSideBar;

public final class CountryMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held as a plain View; bind checks only its id, not its class.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final PinnedSectionListView pinnedSectionListView;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final WaveSideBar waveSideBar;

    private CountryMainBinding(@NonNull FrameLayout rootView, @NonNull View bg,
            @NonNull TextView emptyText, @NonNull PinnedSectionListView pinnedSectionListView,
            @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvSearch,
            @NonNull WaveSideBar waveSideBar) {
        this.rootView = rootView;
        this.bg = bg;
        this.emptyText = emptyText;
        this.pinnedSectionListView = pinnedSectionListView;
        this.rlMain = rlMain;
        this.rvSearch = rvSearch;
        this.waveSideBar = waveSideBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the FrameLayout root. With attachToParent true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.country_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Ids are resolved in the order bg, emptyText, pinnedSectionListView, rl_main,
            // rv_search, waveSideBar. This order fixes which name is reported when several are
            // absent.
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.pinnedSectionListView;
            PinnedSectionListView pinnedSectionListView = ViewBindings.findChildViewById(rootView, id);
            if (pinnedSectionListView == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.waveSideBar;
            WaveSideBar waveSideBar = ViewBindings.findChildViewById(rootView, id);
            if (waveSideBar == null) {
                break missingId;
            }

            // Every child was found, but the cast can still throw ClassCastException if rootView
            // is not a FrameLayout.
            return new CountryMainBinding((FrameLayout) rootView, bg, emptyText,
                    pinnedSectionListView, rlMain, rvSearch, waveSideBar);
        }
        // Reached only through a break, with id left at the lookup that failed, for example
        // R.id.rv_search when the first four were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

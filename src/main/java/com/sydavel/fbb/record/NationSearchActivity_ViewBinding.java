/*
 * Looks up the indexable list and state layout of NationSearchActivity by id and assigns them to
 * its fields. unbind nulls those fields again. Both steps chain to the base binding for the
 * inherited views.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class NationSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NationSearchActivity target;

    @UiThread
    public NationSearchActivity_ViewBinding(NationSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, and
        // the quoted text names the field in that error.
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexable_layout, "field 'indexableLayout'", IndexableLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        NationSearchActivity target = this.target;
        // Nulling target before clearing makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexableLayout = null;
        target.stateLayout = null;

        super.unbind();
    }
}

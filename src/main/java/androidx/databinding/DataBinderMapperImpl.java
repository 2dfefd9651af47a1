/*
 * Registers a single mapper with the merged mapper that DataBindingUtil consults. AppMapper finds
 * a binding by building a class name from the layout's resource entry name and loading that class
 * by reflection. It maps a root tag back to its layout id through the app's resources, and answers
 * null for array-of-views requests and for BR names.
 */
package androidx.databinding;

import android.view.View;

import com.blankj.utilcode.util.Utils;

/**
 * The mapper that DataBindingUtil loads, which the data binding compiler would generate: a root
 * tagged "layout/item_edit_0" is bound by flc.ast.databinding.ItemEditBindingImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static class AppMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                return null;
            }
            StringBuilder name = new StringBuilder("flc.ast.databinding.");
            // Each underscore-separated part is capitalised and joined, so activity_home ends as
            // flc.ast.databinding.ActivityHomeBindingImpl. An empty part, as from a doubled
            // underscore, makes charAt(0) throw.
            for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(name + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No binding for " + tag, e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/")) {
                return 0;
            }
            // The tag layout/dialog_rename_0 looks up dialog_rename, since 7 skips the layout/
            // prefix. A tag with no underscore after that prefix makes substring throw, and an
            // unknown name yields 0.
            return Utils.getApp().getResources().getIdentifier(tag.substring(7, tag.lastIndexOf('_')),
                    "layout", Utils.getApp().getPackageName());
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}

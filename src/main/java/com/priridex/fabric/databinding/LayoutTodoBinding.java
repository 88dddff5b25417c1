package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;

public abstract class LayoutTodoBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonViewMore;

    @NonNull
    public final FrameLayout layoutTodoCard;

    @NonNull
    public final RecyclerView recyclerViewTodoCard;

    @NonNull
    public final View viewHeader;
    /**
     * Written by the subclass setter and read back through getTodoHomeViewModel; the getter
     * returns null until a view model has been set.
     */
    @Bindable

    public TodoHomeViewModel todoHomeViewModel;

    public LayoutTodoBinding(Object _bindingComponent, View _root
        , Button buttonViewMore
        , FrameLayout layoutTodoCard
        , RecyclerView recyclerViewTodoCard
        , View viewHeader
    ) {
        // The 2 reserves two local observer slots, which the implementation uses for the view
        // model's two LiveData values.
        super(_bindingComponent, _root, 2);
        this.buttonViewMore = buttonViewMore;
        this.layoutTodoCard = layoutTodoCard;
        this.recyclerViewTodoCard = recyclerViewTodoCard;
        this.viewHeader = viewHeader;
    }

    public abstract void setTodoHomeViewModel(@Nullable TodoHomeViewModel todoHomeViewModel);

    @Nullable
    public final TodoHomeViewModel getTodoHomeViewModel() {
        return todoHomeViewModel;
    }

    @NonNull
    public static LayoutTodoBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (LayoutTodoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_todo, null, false, component);
    }

    @NonNull
    public static LayoutTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTodoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_todo, root, attachToRoot, component);
    }

    public static LayoutTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTodoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating; the cast assumes the view was
        // inflated from layout_todo.
        return (LayoutTodoBinding) ViewDataBinding.bind(component, view, R.layout.layout_todo);
    }
}

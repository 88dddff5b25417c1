package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.home.todo.model.TodoCard;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;

public final class LayoutTodoBindingImpl extends LayoutTodoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expressions, so it takes slot 3 of the four-slot
        // bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.recycler_view_todo_card, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            );
        this.buttonViewMore.setTag(null);
        this.layoutTodoCard.setTag(null);
        this.viewHeader.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 lies inside both the 0xd card mask and the
                // 0xe view-more mask, which forces every value to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 192 is rejected and returns false, telling the caller this binding has
        // no such variable.
        if (192 == variableId) {
            setTodoHomeViewModel((TodoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTodoHomeViewModel(@Nullable TodoHomeViewModel todoHomeViewModel) {
        this.todoHomeViewModel = todoHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 marks both outputs stale, since each depends on the view model;
        // notifyPropertyChanged then informs property-change listeners.
        notifyPropertyChanged(192);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0
        // for the top card, 1 for the view-more message.
        switch (localFieldId) {
            case 0 :
                return onChangeTodoHomeViewModelTopTodoCard((LiveData) object, fieldId);
            case 1 :
                return onChangeTodoHomeViewModelMessageViewMore((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodoHomeViewModelTopTodoCard(LiveData todoHomeViewModelTopTodoCard, int fieldId) {
        // A fieldId of 0 signals a change of the whole LiveData value; just then the card bit is
        // raised and true is returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodoHomeViewModelMessageViewMore(LiveData todoHomeViewModelMessageViewMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-binding sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoHomeViewModel todoHomeViewModel = this.todoHomeViewModel;
        String todoHomeViewModelMessageViewMoreGetValue = null;
        int todoHomeViewModelMessageViewMoreVisibility = 0;
        int todoHomeViewModelTopTodoCardVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8: the card is recomputed when its LiveData fired, the
            // view model changed or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<TodoCard> todoHomeViewModelTopTodoCard = null;
                if (todoHomeViewModel != null) {
                    todoHomeViewModelTopTodoCard = todoHomeViewModel.getTopTodoCard();
                }
                // Re-registering slot 0 against the current LiveData keeps onFieldChange firing
                // for it; with a null view model, null is registered.
                updateLiveDataRegistration(0, todoHomeViewModelTopTodoCard);

                // the card is hidden while there is no top todo card
                boolean todoHomeViewModelTopTodoCardGetValueIsNull =
                        (todoHomeViewModelTopTodoCard != null ? (TodoCard) todoHomeViewModelTopTodoCard.getValue() : null) == null;
                if (todoHomeViewModelTopTodoCardGetValueIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                todoHomeViewModelTopTodoCardVisibility = todoHomeViewModelTopTodoCardGetValueIsNull ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> todoHomeViewModelMessageViewMore = null;
                if (todoHomeViewModel != null) {
                    todoHomeViewModelMessageViewMore = todoHomeViewModel.getViewMoreMessage();
                }
                updateLiveDataRegistration(1, todoHomeViewModelMessageViewMore);

                if (todoHomeViewModelMessageViewMore != null) {
                    todoHomeViewModelMessageViewMoreGetValue = todoHomeViewModelMessageViewMore.getValue();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing message hides the
                // controls just as an empty one does.
                boolean todoHomeViewModelMessageViewMoreIsEmpty = TextUtils.isEmpty(todoHomeViewModelMessageViewMoreGetValue);
                if (todoHomeViewModelMessageViewMoreIsEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // Otherwise the visibility keeps its initial 0, which is View.VISIBLE; "See all"
                // leaves both views shown, while "" sets them GONE.
                if (todoHomeViewModelMessageViewMoreIsEmpty) {
                    todoHomeViewModelMessageViewMoreVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.buttonViewMore, todoHomeViewModelMessageViewMoreGetValue);
            this.buttonViewMore.setVisibility(todoHomeViewModelMessageViewMoreVisibility);
            // The header view shares the button's visibility, so it disappears whenever the
            // message is empty.
            this.viewHeader.setVisibility(todoHomeViewModelMessageViewMoreVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutTodoCard.setVisibility(todoHomeViewModelTopTodoCardVisibility);
        }
    }
}

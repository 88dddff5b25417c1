/*
 * Maps a to-do card's layout type to the view model class that renders it. The type is lowercased
 * before matching, ignoring case as LayoutType.isValidLayoutType does. Some view models take the
 * context and others only the card and interactions. Types without a case, including kyc_picker
 * and kyc_selector, throw IllegalArgumentException, so a card that passes isValidLayoutType can
 * still be rejected here.
 */
package com.priridex.fabric.todo;

import android.content.Context;

import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.ErrorTodoCardViewModel;
import com.priridex.fabric.todo.model.GeneralTodoCardViewModel;
import com.priridex.fabric.todo.model.KycEditTodoCardViewModel;
import com.priridex.fabric.todo.model.KycTodoCardViewModel;
import com.priridex.fabric.todo.model.PromotionalTodoCardViewModel;
import com.priridex.fabric.todo.model.ReadTodoCardViewModel;
import com.priridex.fabric.todo.model.ReferralTodoCardViewModel;
import com.priridex.fabric.todo.model.ReminderCardViewModel;
import com.priridex.fabric.todo.model.TodoCardInteractions;
import com.priridex.fabric.todo.model.TodoCardViewModel;

public class TypeFactoryImpl implements ITypeFactory {
    @Override
    public TodoCardViewModel getViewModel(Context context, TodoCardInteractions interactions, TodoCard todoCard) {
        // A null layoutType throws NullPointerException here before any case is tried.
        String layoutType = todoCard.layoutType.toLowerCase();

        // For example Reminder lowercases to reminder and gets ReminderCardViewModel, while
        // kyc_picker falls to the default.
        switch (layoutType) {
            case LayoutType.KYC_EDITTEXT:
                return new KycEditTodoCardViewModel(context, interactions, todoCard);
            case LayoutType.KYC_GENERAL:
                return new KycTodoCardViewModel(todoCard, interactions);
            case LayoutType.REMINDER:
                return new ReminderCardViewModel(context, interactions, todoCard);
            case LayoutType.GENERAL:
                return new GeneralTodoCardViewModel(todoCard, interactions);
            case LayoutType.READ:
                return new ReadTodoCardViewModel(todoCard, interactions);
            case LayoutType.REFERRAL:
                return new ReferralTodoCardViewModel(todoCard, interactions);
            case LayoutType.PROMOTIONAL:
                return new PromotionalTodoCardViewModel(todoCard, interactions);
            case LayoutType.ERROR_CARD:
                return new ErrorTodoCardViewModel(todoCard, interactions);
            default:
                throw new IllegalArgumentException("unsupported card type");
        }
    }
}

/*
 * Injects the bottom sheet's chat bottom-view helper as a Lazy handle rather than as a ready
 * object. injectMembers wraps the stored provider and hands the wrapper to the static setter, so
 * nothing is built during injection. Building waits until the fragment first asks the handle for
 * the helper.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatBottomViewBottomSheetFragment_MembersInjector implements MembersInjector<ChatBottomViewBottomSheetFragment> {
  public final Provider<ChatBottomViewHelper> chatBottomViewHelperProvider;

  public ChatBottomViewBottomSheetFragment_MembersInjector(
      Provider<ChatBottomViewHelper> chatBottomViewHelperProvider) {
    this.chatBottomViewHelperProvider = chatBottomViewHelperProvider;
  }

  public static MembersInjector<ChatBottomViewBottomSheetFragment> create(
      Provider<ChatBottomViewHelper> chatBottomViewHelperProvider) {
    return new ChatBottomViewBottomSheetFragment_MembersInjector(chatBottomViewHelperProvider);
  }

  @Override
  public void injectMembers(ChatBottomViewBottomSheetFragment instance) {
    // DoubleCheck.lazy defers the provider until the first get() on the handle, and every later
    // get() on that same handle returns the first instance. Each injection makes a new handle.
    injectChatBottomViewHelper(instance, DoubleCheck.lazy(chatBottomViewHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment.chatBottomViewHelper")
  public static void injectChatBottomViewHelper(ChatBottomViewBottomSheetFragment instance,
      Lazy<ChatBottomViewHelper> chatBottomViewHelper) {
    // Stores the handle itself, so the field type is Lazy and callers must call get() to reach the
    // helper.
    instance.chatBottomViewHelper = chatBottomViewHelper;
  }
}

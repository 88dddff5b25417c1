/*
 * Maps this module's data-binding layouts to their binding classes. It also translates between
 * root-view tags, layout resource ids and variable names for the data-binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local index, where 0
 * means the layout is not one of this module's. getDataBinder then splits that index across two
 * helper switches and checks the root view's tag before it builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString reads variable names from InnerBrLookup.
 */
package com.salesforce.android.smi.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.databinding.SmiActionMenuFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiAttachmentItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiAttachmentListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConnectivityBannerBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationInputBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationNotificationBadgeBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationOptionsFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiDateBreakHeaderBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiDialogBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiEntryPlaceholderBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundAttachmentsBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundFooterBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundFormMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundMultipleAttachmentsBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundPlaceholderMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickRepliesBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickReplyItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundSingleAttachmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownAttachmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownEntryBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundUrlPreviewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundWebViewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInputImageItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInputListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiLoadingViewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchAvatarBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOptionsMenuButtonBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundFormResponseBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundImageAttachmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundPlaceholderMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundUnknownEntryBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundUrlPreviewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiParticipantChangedBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPlaceholderFooterBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPlaceholderSystemMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatButtonBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatCheckboxFieldBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatChoiceListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatHeaderBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatSubmissionCardBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatTextFieldBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatViewerFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiRecentSearchItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiRichLinkBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiSearchResultBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiSystemMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiTermsAndConditionsBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiTypingIndicatorBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once in static
 * initializers when the class loads, and the methods shown only read them afterwards. The tag
 * strings, resource ids and local indices in these tables must therefore stay consistent with one
 * another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle. A layout given index 0 would
   * never be bound.
   */
  private static final int LAYOUT_SMIACTIONMENUFRAGMENT = 1;

  /**
   * Indices run without gaps in the alphabetical order of the layout names, so each helper switch
   * covers one dense range. getDataBinder uses the numeric value, not the name, to pick the
   * helper.
   */
  private static final int LAYOUT_SMIATTACHMENTITEM = 2;

  private static final int LAYOUT_SMIATTACHMENTLIST = 3;

  private static final int LAYOUT_SMIATTACHMENTVIEWERITEM = 4;

  private static final int LAYOUT_SMICAMERAFRAGMENT = 5;

  private static final int LAYOUT_SMICONNECTIVITYBANNER = 6;

  private static final int LAYOUT_SMICONVERSATIONFRAGMENT = 7;

  private static final int LAYOUT_SMICONVERSATIONINPUT = 8;

  private static final int LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE = 9;

  private static final int LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT = 10;

  /**
   * Every index from 1 through 50 is served by internalGetViewDataBinding0, because (index - 1) /
   * 50 is 0 for all of them. For example, 11 gives 10 / 50 = 0.
   */
  private static final int LAYOUT_SMIDATEBREAKHEADER = 11;

  private static final int LAYOUT_SMIDIALOG = 12;

  private static final int LAYOUT_SMIENTRYPLACEHOLDER = 13;

  private static final int LAYOUT_SMIINBOUNDATTACHMENTS = 14;

  private static final int LAYOUT_SMIINBOUNDAVATAR = 15;

  private static final int LAYOUT_SMIINBOUNDCHOICESLIST = 16;

  private static final int LAYOUT_SMIINBOUNDFOOTER = 17;

  private static final int LAYOUT_SMIINBOUNDFORMMESSAGE = 18;

  private static final int LAYOUT_SMIINBOUNDLISTPICKER = 19;

  private static final int LAYOUT_SMIINBOUNDLISTPICKERITEM = 20;

  private static final int LAYOUT_SMIINBOUNDMESSAGE = 21;

  private static final int LAYOUT_SMIINBOUNDMESSAGETEXT = 22;

  private static final int LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS = 23;

  private static final int LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE = 24;

  private static final int LAYOUT_SMIINBOUNDQUICKREPLIES = 25;

  private static final int LAYOUT_SMIINBOUNDQUICKREPLYITEM = 26;

  private static final int LAYOUT_SMIINBOUNDSINGLEATTACHMENT = 27;

  private static final int LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT = 28;

  private static final int LAYOUT_SMIINBOUNDUNKNOWNENTRY = 29;

  private static final int LAYOUT_SMIINBOUNDURLPREVIEW = 30;

  private static final int LAYOUT_SMIINBOUNDWEBVIEW = 31;

  private static final int LAYOUT_SMIINPUTIMAGEITEM = 32;

  private static final int LAYOUT_SMIINPUTLIST = 33;

  private static final int LAYOUT_SMILOADINGVIEW = 34;

  private static final int LAYOUT_SMIMESSAGESEARCHAVATAR = 35;

  private static final int LAYOUT_SMIMESSAGESEARCHITEM = 36;

  private static final int LAYOUT_SMIOPTIONSMENUBUTTON = 37;

  private static final int LAYOUT_SMIOUTBOUNDFOOTER = 38;

  private static final int LAYOUT_SMIOUTBOUNDFORMRESPONSE = 39;

  private static final int LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT = 40;

  private static final int LAYOUT_SMIOUTBOUNDMESSAGE = 41;

  private static final int LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE = 42;

  private static final int LAYOUT_SMIOUTBOUNDUNKNOWNENTRY = 43;

  private static final int LAYOUT_SMIOUTBOUNDURLPREVIEW = 44;

  private static final int LAYOUT_SMIPARTICIPANTCHANGED = 45;

  private static final int LAYOUT_SMIPLACEHOLDERFOOTER = 46;

  private static final int LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE = 47;

  private static final int LAYOUT_SMIPRECHATBUTTON = 48;

  private static final int LAYOUT_SMIPRECHATCHECKBOXFIELD = 49;

  /**
   * Index 50 is the last one in the first group: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SMIPRECHATCHOICELIST = 50;

  /**
   * Index 51 opens the second group: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * If its case sat only in the first helper, getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_SMIPRECHATFRAGMENT = 51;

  private static final int LAYOUT_SMIPRECHATHEADER = 52;

  private static final int LAYOUT_SMIPRECHATSUBMISSIONCARD = 53;

  private static final int LAYOUT_SMIPRECHATTEXTFIELD = 54;

  private static final int LAYOUT_SMIPRECHATVIEWERFRAGMENT = 55;

  private static final int LAYOUT_SMIRECENTSEARCHITEM = 56;

  private static final int LAYOUT_SMIRICHLINK = 57;

  private static final int LAYOUT_SMISEARCHRESULT = 58;

  private static final int LAYOUT_SMISYSTEMMESSAGE = 59;

  private static final int LAYOUT_SMITERMSANDCONDITIONS = 60;

  private static final int LAYOUT_SMITYPINGINDICATOR = 61;

  /**
   * This is the highest index, and (62 - 1) / 50 = 1 still falls in the second helper. An index of
   * 101 or more would compute helper number 2, which the switch in getDataBinder has no case for.
   */
  private static final int LAYOUT_SMIWEBVIEW = 62;

  /**
   * Keys are layout resource ids from R.layout and values are the local indices above. The
   * argument 62 is only an initial capacity. SparseIntArray keeps its keys sorted, finds them by
   * binary search, and returns 0 from get for ids that were never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each of the 62 layouts is registered here once. A layout missing from this block makes
    // getDataBinder return null for it, even if a helper switch has a case for its index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_action_menu_fragment, LAYOUT_SMIACTIONMENUFRAGMENT);
    // Insertion order does not matter because SparseIntArray sorts by key. What matters is that
    // each resource id is paired with the constant whose helper case expects the same layout name
    // in the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_attachment_item, LAYOUT_SMIATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_attachment_list, LAYOUT_SMIATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_attachment_viewer_item, LAYOUT_SMIATTACHMENTVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_camera_fragment, LAYOUT_SMICAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_connectivity_banner, LAYOUT_SMICONNECTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_conversation_fragment, LAYOUT_SMICONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_conversation_input, LAYOUT_SMICONVERSATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_conversation_notification_badge, LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_conversation_options_fragment, LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_date_break_header, LAYOUT_SMIDATEBREAKHEADER);
    // Example: R.layout.smi_dialog is stored with value 12, the index the first helper switches on
    // to check for "layout/smi_dialog_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_dialog, LAYOUT_SMIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_entry_placeholder, LAYOUT_SMIENTRYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_attachments, LAYOUT_SMIINBOUNDATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, LAYOUT_SMIINBOUNDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_choices_list, LAYOUT_SMIINBOUNDCHOICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_footer, LAYOUT_SMIINBOUNDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_form_message, LAYOUT_SMIINBOUNDFORMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_list_picker, LAYOUT_SMIINBOUNDLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_list_picker_item, LAYOUT_SMIINBOUNDLISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_message, LAYOUT_SMIINBOUNDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_message_text, LAYOUT_SMIINBOUNDMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_multiple_attachments, LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message, LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies, LAYOUT_SMIINBOUNDQUICKREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_reply_item, LAYOUT_SMIINBOUNDQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_single_attachment, LAYOUT_SMIINBOUNDSINGLEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_attachment, LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_entry, LAYOUT_SMIINBOUNDUNKNOWNENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_url_preview, LAYOUT_SMIINBOUNDURLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_inbound_web_view, LAYOUT_SMIINBOUNDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_input_image_item, LAYOUT_SMIINPUTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_input_list, LAYOUT_SMIINPUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_loading_view, LAYOUT_SMILOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_message_search_avatar, LAYOUT_SMIMESSAGESEARCHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_message_search_item, LAYOUT_SMIMESSAGESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_options_menu_button, LAYOUT_SMIOPTIONSMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_footer, LAYOUT_SMIOUTBOUNDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_form_response, LAYOUT_SMIOUTBOUNDFORMRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_image_attachment, LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_message, LAYOUT_SMIOUTBOUNDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message, LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_unknown_entry, LAYOUT_SMIOUTBOUNDUNKNOWNENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_outbound_url_preview, LAYOUT_SMIOUTBOUNDURLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_participant_changed, LAYOUT_SMIPARTICIPANTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer, LAYOUT_SMIPLACEHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_placeholder_system_message, LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_button, LAYOUT_SMIPRECHATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_checkbox_field, LAYOUT_SMIPRECHATCHECKBOXFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_choice_list, LAYOUT_SMIPRECHATCHOICELIST);
    // This is the first registration whose index, 51, makes getDataBinder dispatch to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_fragment, LAYOUT_SMIPRECHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_header, LAYOUT_SMIPRECHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_submission_card, LAYOUT_SMIPRECHATSUBMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_text_field, LAYOUT_SMIPRECHATTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_prechat_viewer_fragment, LAYOUT_SMIPRECHATVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_recent_search_item, LAYOUT_SMIRECENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_rich_link, LAYOUT_SMIRICHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_search_result, LAYOUT_SMISEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_system_message, LAYOUT_SMISYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions, LAYOUT_SMITERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_typing_indicator, LAYOUT_SMITYPINGINDICATOR);
    // This is the last of the 62 registrations. The same 62 layouts appear in InnerLayoutIdLookup,
    // keyed there by tag instead of by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.salesforce.android.smi.ui.R.layout.smi_web_view, LAYOUT_SMIWEBVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first narrowed to a
   * local index; ids from elsewhere come back as 0 and fall through to the final null. For a known
   * layout the root view must carry a tag, and the helper chosen by (index - 1) / 50 compares that
   * tag with the expected one before constructing the binding. Example: R.layout.smi_web_view
   * yields 62, and (62 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for
   * "layout/smi_web_view_0" and returns a new SmiWebViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming id is a layout resource id. This line converts it to the 1-based local index
    // that the helper switches use.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in the static block pass this test. Any other layout skips the tag
    // check completely, so the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, because whichever helper runs compares against it.
      // It is typed Object, so a tag that is not a String simply fails the helper's equals check
      // and is reported as invalid.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this path throws
        // an unchecked exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked split: indices 1 to 50 give 0 and indices 51 to 62 give 1. Because the constants
      // stop at 62, no other value arises here. An index that produced 2 would match no case and
      // fall through to the null return.
      switch(methodIndex) {
        case 0: {
          // Handles indices 1 through 50, from smi_action_menu_fragment to
          // smi_prechat_choice_list.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles indices 51 through 62, from smi_prechat_fragment to smi_web_view.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts this mapper does not know. A null result means no binding was produced
    // here, which is not treated as an error.
    return null;
  }

  /**
   * Constructs the binding for local indices 1 to 50. Each case accepts exactly one tag string,
   * the layout name written as "layout/<name>_0", and builds a new binding object on every call. A
   * tag for any other layout or variant throws IllegalArgumentException naming the expected layout
   * and the received tag. The tag is never null here because getDataBinder rejects a null tag
   * before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // The switch uses the local index, not the resource id. Its case labels are the constants
      // declared above, so renumbering a constant moves its case with it, but the new value may
      // fall outside this helper's range of 1 to 50.
      switch(localizedLayoutId) {
        case LAYOUT_SMIACTIONMENUFRAGMENT: {
          // equals is called on the literal, so the check never dereferences the tag. A tag such
          // as "layout/smi_action_menu_fragment_1", or one from another layout, fails here and
          // reaches the throw below.
          if ("layout/smi_action_menu_fragment_0".equals(tag)) {
            // A fresh binding is created on each call and nothing is kept in this mapper, so two
            // calls for the same view produce two separate binding objects.
            return new SmiActionMenuFragmentBindingImpl(component, view);
          }
          // A known layout with a mismatched tag is a hard error, unlike an unknown layout, which
          // yields null. The message carries both the layout name and the received tag.
          throw new IllegalArgumentException("The tag for smi_action_menu_fragment is invalid. Received: " + tag);
        }
        // Index 2. Every case after this one has the same accept-or-throw shape and differs only
        // in the tag literal, the binding class and the message.
        case  LAYOUT_SMIATTACHMENTITEM: {
          if ("layout/smi_attachment_item_0".equals(tag)) {
            return new SmiAttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIATTACHMENTLIST: {
          if ("layout/smi_attachment_list_0".equals(tag)) {
            return new SmiAttachmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_attachment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIATTACHMENTVIEWERITEM: {
          if ("layout/smi_attachment_viewer_item_0".equals(tag)) {
            return new SmiAttachmentViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_attachment_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICAMERAFRAGMENT: {
          if ("layout/smi_camera_fragment_0".equals(tag)) {
            return new SmiCameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONNECTIVITYBANNER: {
          if ("layout/smi_connectivity_banner_0".equals(tag)) {
            return new SmiConnectivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_connectivity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONVERSATIONFRAGMENT: {
          if ("layout/smi_conversation_fragment_0".equals(tag)) {
            return new SmiConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONVERSATIONINPUT: {
          if ("layout/smi_conversation_input_0".equals(tag)) {
            return new SmiConversationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE: {
          if ("layout/smi_conversation_notification_badge_0".equals(tag)) {
            return new SmiConversationNotificationBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_notification_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT: {
          if ("layout/smi_conversation_options_fragment_0".equals(tag)) {
            return new SmiConversationOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_conversation_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIDATEBREAKHEADER: {
          if ("layout/smi_date_break_header_0".equals(tag)) {
            return new SmiDateBreakHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_date_break_header is invalid. Received: " + tag);
        }
        // Worked path: getLayoutId("layout/smi_dialog_0") returns R.layout.smi_dialog, which
        // INTERNAL_LAYOUT_ID_LOOKUP maps to 12. Then (12 - 1) / 50 = 0 sends the call to this
        // helper, and the same tag passes this equality check.
        case  LAYOUT_SMIDIALOG: {
          if ("layout/smi_dialog_0".equals(tag)) {
            return new SmiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIENTRYPLACEHOLDER: {
          if ("layout/smi_entry_placeholder_0".equals(tag)) {
            return new SmiEntryPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_entry_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDATTACHMENTS: {
          if ("layout/smi_inbound_attachments_0".equals(tag)) {
            return new SmiInboundAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDAVATAR: {
          if ("layout/smi_inbound_avatar_0".equals(tag)) {
            return new SmiInboundAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDCHOICESLIST: {
          if ("layout/smi_inbound_choices_list_0".equals(tag)) {
            return new SmiInboundChoicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_choices_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDFOOTER: {
          if ("layout/smi_inbound_footer_0".equals(tag)) {
            return new SmiInboundFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDFORMMESSAGE: {
          if ("layout/smi_inbound_form_message_0".equals(tag)) {
            return new SmiInboundFormMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_form_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDLISTPICKER: {
          if ("layout/smi_inbound_list_picker_0".equals(tag)) {
            return new SmiInboundListPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_list_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDLISTPICKERITEM: {
          if ("layout/smi_inbound_list_picker_item_0".equals(tag)) {
            return new SmiInboundListPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_list_picker_item is invalid. Received: " + tag);
        }
        // Index 21. The tag literal here, the key in InnerLayoutIdLookup and the resource id
        // registered for this constant must all name smi_inbound_message. Renaming the layout
        // means changing all three.
        case  LAYOUT_SMIINBOUNDMESSAGE: {
          if ("layout/smi_inbound_message_0".equals(tag)) {
            return new SmiInboundMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDMESSAGETEXT: {
          if ("layout/smi_inbound_message_text_0".equals(tag)) {
            return new SmiInboundMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS: {
          if ("layout/smi_inbound_multiple_attachments_0".equals(tag)) {
            return new SmiInboundMultipleAttachmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_multiple_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE: {
          if ("layout/smi_inbound_placeholder_message_0".equals(tag)) {
            return new SmiInboundPlaceholderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_placeholder_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDQUICKREPLIES: {
          if ("layout/smi_inbound_quick_replies_0".equals(tag)) {
            return new SmiInboundQuickRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_quick_replies is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDQUICKREPLYITEM: {
          if ("layout/smi_inbound_quick_reply_item_0".equals(tag)) {
            return new SmiInboundQuickReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_quick_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDSINGLEATTACHMENT: {
          if ("layout/smi_inbound_single_attachment_0".equals(tag)) {
            return new SmiInboundSingleAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_single_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT: {
          if ("layout/smi_inbound_unknown_attachment_0".equals(tag)) {
            return new SmiInboundUnknownAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_unknown_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDUNKNOWNENTRY: {
          if ("layout/smi_inbound_unknown_entry_0".equals(tag)) {
            return new SmiInboundUnknownEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_unknown_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDURLPREVIEW: {
          if ("layout/smi_inbound_url_preview_0".equals(tag)) {
            return new SmiInboundUrlPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_url_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINBOUNDWEBVIEW: {
          if ("layout/smi_inbound_web_view_0".equals(tag)) {
            return new SmiInboundWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_inbound_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINPUTIMAGEITEM: {
          if ("layout/smi_input_image_item_0".equals(tag)) {
            return new SmiInputImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_input_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIINPUTLIST: {
          if ("layout/smi_input_list_0".equals(tag)) {
            return new SmiInputListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_input_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SMILOADINGVIEW: {
          if ("layout/smi_loading_view_0".equals(tag)) {
            return new SmiLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIMESSAGESEARCHAVATAR: {
          if ("layout/smi_message_search_avatar_0".equals(tag)) {
            return new SmiMessageSearchAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_message_search_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIMESSAGESEARCHITEM: {
          if ("layout/smi_message_search_item_0".equals(tag)) {
            return new SmiMessageSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_message_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOPTIONSMENUBUTTON: {
          if ("layout/smi_options_menu_button_0".equals(tag)) {
            return new SmiOptionsMenuButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_options_menu_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDFOOTER: {
          if ("layout/smi_outbound_footer_0".equals(tag)) {
            return new SmiOutboundFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDFORMRESPONSE: {
          if ("layout/smi_outbound_form_response_0".equals(tag)) {
            return new SmiOutboundFormResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_form_response is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT: {
          if ("layout/smi_outbound_image_attachment_0".equals(tag)) {
            return new SmiOutboundImageAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_image_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDMESSAGE: {
          if ("layout/smi_outbound_message_0".equals(tag)) {
            return new SmiOutboundMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE: {
          if ("layout/smi_outbound_placeholder_message_0".equals(tag)) {
            return new SmiOutboundPlaceholderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_placeholder_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDUNKNOWNENTRY: {
          if ("layout/smi_outbound_unknown_entry_0".equals(tag)) {
            return new SmiOutboundUnknownEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_unknown_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIOUTBOUNDURLPREVIEW: {
          if ("layout/smi_outbound_url_preview_0".equals(tag)) {
            return new SmiOutboundUrlPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_outbound_url_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPARTICIPANTCHANGED: {
          if ("layout/smi_participant_changed_0".equals(tag)) {
            return new SmiParticipantChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_participant_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPLACEHOLDERFOOTER: {
          if ("layout/smi_placeholder_footer_0".equals(tag)) {
            return new SmiPlaceholderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_placeholder_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE: {
          if ("layout/smi_placeholder_system_message_0".equals(tag)) {
            return new SmiPlaceholderSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_placeholder_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATBUTTON: {
          if ("layout/smi_prechat_button_0".equals(tag)) {
            return new SmiPrechatButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SMIPRECHATCHECKBOXFIELD: {
          if ("layout/smi_prechat_checkbox_field_0".equals(tag)) {
            return new SmiPrechatCheckboxFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_checkbox_field is invalid. Received: " + tag);
        }
        // Index 50 is the highest index this helper handles. A case added after it with a larger
        // index could not be reached through getDataBinder, which sends 51 and above to the other
        // helper.
        case  LAYOUT_SMIPRECHATCHOICELIST: {
          if ("layout/smi_prechat_choice_list_0".equals(tag)) {
            return new SmiPrechatChoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smi_prechat_choice_list is invalid. Received: " + tag);
        }
      }
      // getDataBinder routes only indices 1 to 50 here, and every one of them has a case above, so
      // that path never reaches this line. Any other value returns null instead of throwing.
      return null;
  }

  /**
   * Applies the same accept-or-throw pattern to local indices 51 to 62 and is reached when (index
   * - 1) / 50 is 1. Its twelve cases are the layouts whose names sort after
   * smi_prechat_choice_list.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        // Only indices 51 to 62 are listed here. An index from 1 to 50 arriving here would match
        // nothing and return null.
        switch (localizedLayoutId)  {
          case  LAYOUT_SMIPRECHATFRAGMENT: {
            // As in the first helper, the tag is compared against the literal, so a tag that
            // differs only in the trailing "_0" suffix is rejected.
            if ("layout/smi_prechat_fragment_0".equals(tag)) {
              return new SmiPrechatFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_prechat_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_SMIPRECHATHEADER: {
            if ("layout/smi_prechat_header_0".equals(tag)) {
              return new SmiPrechatHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_prechat_header is invalid. Received: " + tag);
          }
          case  LAYOUT_SMIPRECHATSUBMISSIONCARD: {
            if ("layout/smi_prechat_submission_card_0".equals(tag)) {
              return new SmiPrechatSubmissionCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_prechat_submission_card is invalid. Received: " + tag);
          }
          case  LAYOUT_SMIPRECHATTEXTFIELD: {
            if ("layout/smi_prechat_text_field_0".equals(tag)) {
              return new SmiPrechatTextFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_prechat_text_field is invalid. Received: " + tag);
          }
          case  LAYOUT_SMIPRECHATVIEWERFRAGMENT: {
            if ("layout/smi_prechat_viewer_fragment_0".equals(tag)) {
              return new SmiPrechatViewerFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_prechat_viewer_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_SMIRECENTSEARCHITEM: {
            if ("layout/smi_recent_search_item_0".equals(tag)) {
              // Index 56: (56 - 1) / 50 = 1 confirms that this case belongs in the second helper.
              return new SmiRecentSearchItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_recent_search_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SMIRICHLINK: {
            if ("layout/smi_rich_link_0".equals(tag)) {
              return new SmiRichLinkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_rich_link is invalid. Received: " + tag);
          }
          case  LAYOUT_SMISEARCHRESULT: {
            if ("layout/smi_search_result_0".equals(tag)) {
              return new SmiSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_SMISYSTEMMESSAGE: {
            if ("layout/smi_system_message_0".equals(tag)) {
              return new SmiSystemMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_system_message is invalid. Received: " + tag);
          }
          case  LAYOUT_SMITERMSANDCONDITIONS: {
            if ("layout/smi_terms_and_conditions_0".equals(tag)) {
              return new SmiTermsAndConditionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_terms_and_conditions is invalid. Received: " + tag);
          }
          case  LAYOUT_SMITYPINGINDICATOR: {
            if ("layout/smi_typing_indicator_0".equals(tag)) {
              return new SmiTypingIndicatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_typing_indicator is invalid. Received: " + tag);
          }
          // Index 62 is the last local index. Its tag "layout/smi_web_view_0" is also the last key
          // added to InnerLayoutIdLookup.
          case  LAYOUT_SMIWEBVIEW: {
            if ("layout/smi_web_view_0".equals(tag)) {
              return new SmiWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for smi_web_view is invalid. Received: " + tag);
          }
        }
        // getDataBinder never reaches this line for indices 51 to 62, because each of them has a
        // case above. It remains the null result for any other value.
        return null;
  }

  /**
   * Entry point for layouts whose binding spans several root views. It returns null for a null or
   * empty array and for layout ids this mapper does not know. For a known layout it requires a tag
   * on the first view and throws if there is none, then also returns null. Every path that does
   * not throw ends in null, so no layout here is bound from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking here, before views[0] is read, prevents ArrayIndexOutOfBoundsException on an empty
    // array and NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Performs the same conversion from resource id to local index as the single-view overload,
    // and 0 again means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same failure as in the single-view overload, so a missing tag on a known
        // layout is reported the same way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. It returns 0 when the
   * tag is null or unknown. Example: "layout/smi_typing_indicator_0" yields
   * R.layout.smi_typing_indicator, while "layout/smi_typing_indicator_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer keeps a missing key, which comes back as null, apart from a real id.
    // Unboxing a null result directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, or returns 0 when the tag is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under localId in InnerBrLookup; for example, 49 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 50 return null, because SparseArray.get
   * yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied, so callers receive null for any id that is not registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Here that is a single mapper from the data-binding
   * base adapters library, and it is created fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer variable ids to the variable names used by the bindings; in the code shown it is
   * read only through convertBrIdToString. Keys run from 0 to 50 with no gaps, and the names after
   * "_all" are in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 51 equals the number of puts below, keys 0 through 50.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 maps to "_all" rather than to a named variable, and it comes before the alphabetical
      // run that starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionMenuConfig");
      sKeys.put(2, "attachmentEntry");
      sKeys.put(3, "attachmentItem");
      sKeys.put(4, "bannerType");
      sKeys.put(5, "cameraListener");
      sKeys.put(6, "choicesHandler");
      sKeys.put(7, "commonViewModel");
      sKeys.put(8, "dialog");
      sKeys.put(9, "dialogConfig");
      sKeys.put(10, "displayTime");
      sKeys.put(11, "file");
      sKeys.put(12, "fileAsset");
      sKeys.put(13, "formField");
      sKeys.put(14, "headerText");
      sKeys.put(15, "imeOption");
      sKeys.put(16, "inboundAttachment");
      sKeys.put(17, "inboundAttachments");
      sKeys.put(18, "inboundMessage");
      sKeys.put(19, "inboundMultipleAttachments");
      sKeys.put(20, "inboundUnknownEntry");
      sKeys.put(21, "inboundUrlPreview");
      sKeys.put(22, "inboundWebView");
      sKeys.put(23, "isEnabled");
      sKeys.put(24, "isFooterVisible");
      sKeys.put(25, "isInbound");
      sKeys.put(26, "isSelected");
      sKeys.put(27, "isTypingIndicator");
      sKeys.put(28, "isVisible");
      sKeys.put(29, "item");
      sKeys.put(30, "linkItem");
      sKeys.put(31, "messageSearch");
      sKeys.put(32, "optionItem");
      sKeys.put(33, "optionsViewModel");
      sKeys.put(34, "outboundImageAttachment");
      sKeys.put(35, "outboundMessage");
      sKeys.put(36, "outboundUnknownEntry");
      sKeys.put(37, "outboundUrlPreview");
      sKeys.put(38, "participantChanged");
      sKeys.put(39, "position");
      sKeys.put(40, "preChatErrorType");
      sKeys.put(41, "preChatField");
      sKeys.put(42, "richLinkImage");
      sKeys.put(43, "searchViewModel");
      sKeys.put(44, "text");
      sKeys.put(45, "textOverride");
      sKeys.put(46, "timestamp");
      sKeys.put(47, "title");
      sKeys.put(48, "typingIndicator");
      sKeys.put(49, "viewModel");
      // This is the highest id, 50, so convertBrIdToString returns null for 51 and above.
      sKeys.put(50, "webViewItem");
    }

    /**
     * The private constructor blocks instances from outside the class; only the static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tags to resource ids for getLayoutId, the reverse of the tag checks in the helper
   * switches. Each of its 62 keys is a layout name written as "layout/<name>_0". Each value is the
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local index, so a tag looked up here
   * leads back to the same case that accepts it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 62 is an initial capacity, not a limit. HashMap rounds it up to a power of two and grows
     * past its load factor, so all 62 entries fit either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Keys must match the tag literals in the helper cases character for character. A typo here
      // makes getLayoutId return 0 for a layout that getDataBinder would still bind.
      sKeys.put("layout/smi_action_menu_fragment_0", com.salesforce.android.smi.ui.R.layout.smi_action_menu_fragment);
      sKeys.put("layout/smi_attachment_item_0", com.salesforce.android.smi.ui.R.layout.smi_attachment_item);
      sKeys.put("layout/smi_attachment_list_0", com.salesforce.android.smi.ui.R.layout.smi_attachment_list);
      sKeys.put("layout/smi_attachment_viewer_item_0", com.salesforce.android.smi.ui.R.layout.smi_attachment_viewer_item);
      sKeys.put("layout/smi_camera_fragment_0", com.salesforce.android.smi.ui.R.layout.smi_camera_fragment);
      sKeys.put("layout/smi_connectivity_banner_0", com.salesforce.android.smi.ui.R.layout.smi_connectivity_banner);
      sKeys.put("layout/smi_conversation_fragment_0", com.salesforce.android.smi.ui.R.layout.smi_conversation_fragment);
      sKeys.put("layout/smi_conversation_input_0", com.salesforce.android.smi.ui.R.layout.smi_conversation_input);
      sKeys.put("layout/smi_conversation_notification_badge_0", com.salesforce.android.smi.ui.R.layout.smi_conversation_notification_badge);
      sKeys.put("layout/smi_conversation_options_fragment_0", com.salesforce.android.smi.ui.R.layout.smi_conversation_options_fragment);
      sKeys.put("layout/smi_date_break_header_0", com.salesforce.android.smi.ui.R.layout.smi_date_break_header);
      sKeys.put("layout/smi_dialog_0", com.salesforce.android.smi.ui.R.layout.smi_dialog);
      sKeys.put("layout/smi_entry_placeholder_0", com.salesforce.android.smi.ui.R.layout.smi_entry_placeholder);
      sKeys.put("layout/smi_inbound_attachments_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_attachments);
      sKeys.put("layout/smi_inbound_avatar_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar);
      sKeys.put("layout/smi_inbound_choices_list_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_choices_list);
      sKeys.put("layout/smi_inbound_footer_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_footer);
      sKeys.put("layout/smi_inbound_form_message_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_form_message);
      sKeys.put("layout/smi_inbound_list_picker_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_list_picker);
      sKeys.put("layout/smi_inbound_list_picker_item_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_list_picker_item);
      sKeys.put("layout/smi_inbound_message_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_message);
      sKeys.put("layout/smi_inbound_message_text_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_message_text);
      sKeys.put("layout/smi_inbound_multiple_attachments_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_multiple_attachments);
      sKeys.put("layout/smi_inbound_placeholder_message_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message);
      sKeys.put("layout/smi_inbound_quick_replies_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies);
      sKeys.put("layout/smi_inbound_quick_reply_item_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_reply_item);
      sKeys.put("layout/smi_inbound_single_attachment_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_single_attachment);
      sKeys.put("layout/smi_inbound_unknown_attachment_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_attachment);
      sKeys.put("layout/smi_inbound_unknown_entry_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_entry);
      sKeys.put("layout/smi_inbound_url_preview_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_url_preview);
      sKeys.put("layout/smi_inbound_web_view_0", com.salesforce.android.smi.ui.R.layout.smi_inbound_web_view);
      sKeys.put("layout/smi_input_image_item_0", com.salesforce.android.smi.ui.R.layout.smi_input_image_item);
      sKeys.put("layout/smi_input_list_0", com.salesforce.android.smi.ui.R.layout.smi_input_list);
      sKeys.put("layout/smi_loading_view_0", com.salesforce.android.smi.ui.R.layout.smi_loading_view);
      sKeys.put("layout/smi_message_search_avatar_0", com.salesforce.android.smi.ui.R.layout.smi_message_search_avatar);
      sKeys.put("layout/smi_message_search_item_0", com.salesforce.android.smi.ui.R.layout.smi_message_search_item);
      sKeys.put("layout/smi_options_menu_button_0", com.salesforce.android.smi.ui.R.layout.smi_options_menu_button);
      sKeys.put("layout/smi_outbound_footer_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_footer);
      sKeys.put("layout/smi_outbound_form_response_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_form_response);
      sKeys.put("layout/smi_outbound_image_attachment_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_image_attachment);
      sKeys.put("layout/smi_outbound_message_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_message);
      sKeys.put("layout/smi_outbound_placeholder_message_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message);
      sKeys.put("layout/smi_outbound_unknown_entry_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_unknown_entry);
      sKeys.put("layout/smi_outbound_url_preview_0", com.salesforce.android.smi.ui.R.layout.smi_outbound_url_preview);
      sKeys.put("layout/smi_participant_changed_0", com.salesforce.android.smi.ui.R.layout.smi_participant_changed);
      sKeys.put("layout/smi_placeholder_footer_0", com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer);
      sKeys.put("layout/smi_placeholder_system_message_0", com.salesforce.android.smi.ui.R.layout.smi_placeholder_system_message);
      sKeys.put("layout/smi_prechat_button_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_button);
      sKeys.put("layout/smi_prechat_checkbox_field_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_checkbox_field);
      sKeys.put("layout/smi_prechat_choice_list_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_choice_list);
      // From this entry on, the layouts belong to the second helper group, local indices 51 and
      // above, although this map itself has no grouping.
      sKeys.put("layout/smi_prechat_fragment_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_fragment);
      sKeys.put("layout/smi_prechat_header_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_header);
      sKeys.put("layout/smi_prechat_submission_card_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_submission_card);
      sKeys.put("layout/smi_prechat_text_field_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_text_field);
      sKeys.put("layout/smi_prechat_viewer_fragment_0", com.salesforce.android.smi.ui.R.layout.smi_prechat_viewer_fragment);
      sKeys.put("layout/smi_recent_search_item_0", com.salesforce.android.smi.ui.R.layout.smi_recent_search_item);
      sKeys.put("layout/smi_rich_link_0", com.salesforce.android.smi.ui.R.layout.smi_rich_link);
      sKeys.put("layout/smi_search_result_0", com.salesforce.android.smi.ui.R.layout.smi_search_result);
      sKeys.put("layout/smi_system_message_0", com.salesforce.android.smi.ui.R.layout.smi_system_message);
      sKeys.put("layout/smi_terms_and_conditions_0", com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions);
      sKeys.put("layout/smi_typing_indicator_0", com.salesforce.android.smi.ui.R.layout.smi_typing_indicator);
      // This is the last of the 62 entries, matching the last registration in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/smi_web_view_0", com.salesforce.android.smi.ui.R.layout.smi_web_view);
    }

    /**
     * As with InnerBrLookup, only the static map is used, and the private constructor blocks
     * instances from outside the class.
     */
    private InnerLayoutIdLookup() {}
  }
}

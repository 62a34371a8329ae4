/*
 * Maps this module's layout resources to the data binding classes that wrap their inflated root
 * views, as an AndroidX DataBinderMapper. A layout resource id is first turned into a dense
 * internal id from 1 to 79 through a static table. The internal id picks one of two switch methods
 * in blocks of 50, and the chosen case checks the root view's tag string before it builds the
 * binding. The reverse path turns a tag string back into a resource id through a second table, and
 * a third table turns numeric variable ids into names. All three tables are static and filled once
 * during class initialization, and the mapper holds no per-instance state.
 */
package com.galveren.peoplemodules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.peoplemodules.databinding.AbsenceOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.AbsenceRequestScreenBindingImpl;
import com.galveren.peoplemodules.databinding.AgendaOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.AgendaRegistrationPageBindingImpl;
import com.galveren.peoplemodules.databinding.AppSettingsDialogBindingImpl;
import com.galveren.peoplemodules.databinding.CbtAuxiliaryImageBindingImpl;
import com.galveren.peoplemodules.databinding.CbtAuxiliaryTextBindingImpl;
import com.galveren.peoplemodules.databinding.CbtButtonBindingImpl;
import com.galveren.peoplemodules.databinding.CbtCheckboxGroupBindingImpl;
import com.galveren.peoplemodules.databinding.CbtInfoDialogBindingImpl;
import com.galveren.peoplemodules.databinding.CbtMediaLayout1BindingImpl;
import com.galveren.peoplemodules.databinding.CbtMediaLayout2BindingImpl;
import com.galveren.peoplemodules.databinding.CbtSegmentControlBindingImpl;
import com.galveren.peoplemodules.databinding.CbtSignatureBindingImpl;
import com.galveren.peoplemodules.databinding.CbtTextBindingImpl;
import com.galveren.peoplemodules.databinding.CbtWysiwygBindingImpl;
import com.galveren.peoplemodules.databinding.CbtYoutubeBindingImpl;
import com.galveren.peoplemodules.databinding.CbtYoutubeCustomBindingImpl;
import com.galveren.peoplemodules.databinding.ChatChannelOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.ChatGroupchannelDeleteMemberDialogBindingImpl;
import com.galveren.peoplemodules.databinding.ChatGroupchannelDetailBindingImpl;
import com.galveren.peoplemodules.databinding.ChatGroupchannelItemBindingImpl;
import com.galveren.peoplemodules.databinding.ChatGroupchannelMemberDialogBindingImpl;
import com.galveren.peoplemodules.databinding.ChatOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.ClothingOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.ClothingRequestScreenBindingImpl;
import com.galveren.peoplemodules.databinding.ContactScreenBindingImpl;
import com.galveren.peoplemodules.databinding.DamageReportInfoScreenBindingImpl;
import com.galveren.peoplemodules.databinding.DeclarationAbsenceOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.DeclarationOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.DynamicHistorieOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.DynamicModuleOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.DynamicModuleOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.DynamicReportBindingImpl;
import com.galveren.peoplemodules.databinding.EnqueteOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.EnqueteScreenBindingImpl;
import com.galveren.peoplemodules.databinding.FeedAddScreenBindingImpl;
import com.galveren.peoplemodules.databinding.FeedDetailBindingImpl;
import com.galveren.peoplemodules.databinding.FeedOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.FeedOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.FetchappmodelViewPdfBindingImpl;
import com.galveren.peoplemodules.databinding.FetchappmodelWizardBindingImpl;
import com.galveren.peoplemodules.databinding.ForgotPasswordBindingImpl;
import com.galveren.peoplemodules.databinding.FormfieldAddressBindingImpl;
import com.galveren.peoplemodules.databinding.FormfieldMediaBindingImpl;
import com.galveren.peoplemodules.databinding.FormfieldSegmentBindingImpl;
import com.galveren.peoplemodules.databinding.FormfieldTextBindingImpl;
import com.galveren.peoplemodules.databinding.FormfieldWysiwygBindingImpl;
import com.galveren.peoplemodules.databinding.HourRegistrationItemBindingImpl;
import com.galveren.peoplemodules.databinding.HourRegistrationScreenBindingImpl;
import com.galveren.peoplemodules.databinding.InfoOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.InspectionMultipleChoiceScreenBindingImpl;
import com.galveren.peoplemodules.databinding.InspectionQuestionOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.InspectionScreenBindingImpl;
import com.galveren.peoplemodules.databinding.InspectionSignatureScreenBindingImpl;
import com.galveren.peoplemodules.databinding.LoginScreenBindingImpl;
import com.galveren.peoplemodules.databinding.MessageOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.NewsOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.NoNetworkDialogBindingImpl;
import com.galveren.peoplemodules.databinding.PayslipOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.PinScreenBindingImpl;
import com.galveren.peoplemodules.databinding.ProfileBindingImpl;
import com.galveren.peoplemodules.databinding.ProfileDocumentListItemBindingImpl;
import com.galveren.peoplemodules.databinding.ProfileDocumentUploadScreenBindingImpl;
import com.galveren.peoplemodules.databinding.RegulationBindingImpl;
import com.galveren.peoplemodules.databinding.RegulationDetailBindingImpl;
import com.galveren.peoplemodules.databinding.SelectScreenBindingImpl;
import com.galveren.peoplemodules.databinding.SettingsLanguageSelectionDialogBindingImpl;
import com.galveren.peoplemodules.databinding.SettingsOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.SettingsOverviewInfoBindingImpl;
import com.galveren.peoplemodules.databinding.SettingsOverviewLanguageBindingImpl;
import com.galveren.peoplemodules.databinding.SicknessOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.SicknessOverviewItemBindingImpl;
import com.galveren.peoplemodules.databinding.SignatureScreenBindingImpl;
import com.galveren.peoplemodules.databinding.ToolboxDetailBindingImpl;
import com.galveren.peoplemodules.databinding.ToolboxOverviewBindingImpl;
import com.galveren.peoplemodules.databinding.UserDetailBindingImpl;
import com.galveren.peoplemodules.databinding.UserOverviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers by table lookup or switch and nothing is cached, so each getDataBinder call
 * for a known layout with a matching tag constructs a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 79 with no gaps and no repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, so 0 stands for a layout this mapper does not
   * know.
   */
  private static final int LAYOUT_ABSENCEOVERVIEWITEM = 1;

  private static final int LAYOUT_ABSENCEREQUESTSCREEN = 2;

  private static final int LAYOUT_AGENDAOVERVIEW = 3;

  private static final int LAYOUT_AGENDAREGISTRATIONPAGE = 4;

  private static final int LAYOUT_APPSETTINGSDIALOG = 5;

  private static final int LAYOUT_CBTAUXILIARYIMAGE = 6;

  private static final int LAYOUT_CBTAUXILIARYTEXT = 7;

  private static final int LAYOUT_CBTBUTTON = 8;

  private static final int LAYOUT_CBTCHECKBOXGROUP = 9;

  private static final int LAYOUT_CBTINFODIALOG = 10;

  private static final int LAYOUT_CBTMEDIALAYOUT1 = 11;

  private static final int LAYOUT_CBTMEDIALAYOUT2 = 12;

  private static final int LAYOUT_CBTSEGMENTCONTROL = 13;

  private static final int LAYOUT_CBTSIGNATURE = 14;

  private static final int LAYOUT_CBTTEXT = 15;

  private static final int LAYOUT_CBTWYSIWYG = 16;

  private static final int LAYOUT_CBTYOUTUBE = 17;

  private static final int LAYOUT_CBTYOUTUBECUSTOM = 18;

  private static final int LAYOUT_CHATCHANNELOVERVIEW = 19;

  private static final int LAYOUT_CHATGROUPCHANNELDELETEMEMBERDIALOG = 20;

  private static final int LAYOUT_CHATGROUPCHANNELDETAIL = 21;

  private static final int LAYOUT_CHATGROUPCHANNELITEM = 22;

  private static final int LAYOUT_CHATGROUPCHANNELMEMBERDIALOG = 23;

  /**
   * (24 - 1) / 50 = 0, so the case for this id sits in internalGetViewDataBinding0 like every id
   * up to 50.
   */
  private static final int LAYOUT_CHATOVERVIEW = 24;

  private static final int LAYOUT_CLOTHINGOVERVIEWITEM = 25;

  private static final int LAYOUT_CLOTHINGREQUESTSCREEN = 26;

  private static final int LAYOUT_CONTACTSCREEN = 27;

  private static final int LAYOUT_DAMAGEREPORTINFOSCREEN = 28;

  private static final int LAYOUT_DECLARATIONABSENCEOVERVIEW = 29;

  private static final int LAYOUT_DECLARATIONOVERVIEWITEM = 30;

  private static final int LAYOUT_DYNAMICHISTORIEOVERVIEW = 31;

  private static final int LAYOUT_DYNAMICHISTORIEOVERVIEWITEM = 32;

  private static final int LAYOUT_DYNAMICMODULEOVERVIEW = 33;

  private static final int LAYOUT_DYNAMICMODULEOVERVIEWITEM = 34;

  private static final int LAYOUT_DYNAMICREPORT = 35;

  private static final int LAYOUT_ENQUETEOVERVIEW = 36;

  private static final int LAYOUT_ENQUETESCREEN = 37;

  private static final int LAYOUT_FEEDADDSCREEN = 38;

  private static final int LAYOUT_FEEDDETAIL = 39;

  private static final int LAYOUT_FEEDOVERVIEW = 40;

  private static final int LAYOUT_FEEDOVERVIEWITEM = 41;

  private static final int LAYOUT_FETCHAPPMODELVIEWPDF = 42;

  private static final int LAYOUT_FETCHAPPMODELWIZARD = 43;

  private static final int LAYOUT_FORGOTPASSWORD = 44;

  private static final int LAYOUT_FORMFIELDADDRESS = 45;

  private static final int LAYOUT_FORMFIELDMEDIA = 46;

  private static final int LAYOUT_FORMFIELDSEGMENT = 47;

  private static final int LAYOUT_FORMFIELDTEXT = 48;

  private static final int LAYOUT_FORMFIELDWYSIWYG = 49;

  /**
   * The last id of the first block. Ids 1 to 50 give (id - 1) / 50 == 0, so this id and every
   * constant above it must have a case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_HOURREGISTRATIONITEM = 50;

  /**
   * The first id of the second block. (51 - 1) / 50 == 1, so this id and all later ones must be
   * handled in internalGetViewDataBinding1. If such a case sat in the other method, getDataBinder
   * would return null for that layout.
   */
  private static final int LAYOUT_HOURREGISTRATIONSCREEN = 51;

  private static final int LAYOUT_INFOOVERVIEW = 52;

  private static final int LAYOUT_INSPECTIONMULTIPLECHOICESCREEN = 53;

  private static final int LAYOUT_INSPECTIONQUESTIONOVERVIEW = 54;

  private static final int LAYOUT_INSPECTIONSCREEN = 55;

  private static final int LAYOUT_INSPECTIONSIGNATURESCREEN = 56;

  private static final int LAYOUT_LOGINSCREEN = 57;

  private static final int LAYOUT_MESSAGEOVERVIEW = 58;

  private static final int LAYOUT_NEWSOVERVIEW = 59;

  private static final int LAYOUT_NONETWORKDIALOG = 60;

  private static final int LAYOUT_PAYSLIPOVERVIEW = 61;

  private static final int LAYOUT_PINSCREEN = 62;

  /**
   * Id 63 lies in the second block, so its case is in internalGetViewDataBinding1, and its value
   * in INTERNAL_LAYOUT_ID_LOOKUP is the only link from R.layout.profile to that case.
   */
  private static final int LAYOUT_PROFILE = 63;

  private static final int LAYOUT_PROFILEDOCUMENTLISTITEM = 64;

  private static final int LAYOUT_PROFILEDOCUMENTUPLOADSCREEN = 65;

  private static final int LAYOUT_REGULATION = 66;

  private static final int LAYOUT_REGULATIONDETAIL = 67;

  private static final int LAYOUT_SELECTSCREEN = 68;

  private static final int LAYOUT_SETTINGSLANGUAGESELECTIONDIALOG = 69;

  private static final int LAYOUT_SETTINGSOVERVIEW = 70;

  private static final int LAYOUT_SETTINGSOVERVIEWINFO = 71;

  private static final int LAYOUT_SETTINGSOVERVIEWLANGUAGE = 72;

  private static final int LAYOUT_SICKNESSOVERVIEW = 73;

  private static final int LAYOUT_SICKNESSOVERVIEWITEM = 74;

  private static final int LAYOUT_SIGNATURESCREEN = 75;

  private static final int LAYOUT_TOOLBOXDETAIL = 76;

  private static final int LAYOUT_TOOLBOXOVERVIEW = 77;

  private static final int LAYOUT_USERDETAIL = 78;

  /**
   * This is the highest id and also the count of layouts, and the capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same 79. An id of 101 or more
   * would give a block index of 2, for which getDataBinder has no case.
   */
  private static final int LAYOUT_USEROVERVIEW = 79;

  /**
   * The initial capacity of 79 matches the number of layouts. SparseIntArray stores int keys and
   * values without boxing and finds keys by binary search over a sorted key array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Fills the resource-id table during class initialization, before any getDataBinder call can
    // read it. Keys are R.layout ids and values are the internal constants above. The order of
    // these puts does not matter, because SparseIntArray keeps its keys sorted. For example,
    // R.layout.absence_overview_item maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.absence_overview_item, LAYOUT_ABSENCEOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.absence_request_screen, LAYOUT_ABSENCEREQUESTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_overview, LAYOUT_AGENDAOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_registration_page, LAYOUT_AGENDAREGISTRATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_dialog, LAYOUT_APPSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_auxiliary_image, LAYOUT_CBTAUXILIARYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_auxiliary_text, LAYOUT_CBTAUXILIARYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_button, LAYOUT_CBTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_checkbox_group, LAYOUT_CBTCHECKBOXGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_info_dialog, LAYOUT_CBTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_media_layout1, LAYOUT_CBTMEDIALAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_media_layout2, LAYOUT_CBTMEDIALAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_segment_control, LAYOUT_CBTSEGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_signature, LAYOUT_CBTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_text, LAYOUT_CBTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_wysiwyg, LAYOUT_CBTWYSIWYG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_youtube, LAYOUT_CBTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cbt_youtube_custom, LAYOUT_CBTYOUTUBECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_channel_overview, LAYOUT_CHATCHANNELOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_groupchannel_delete_member_dialog, LAYOUT_CHATGROUPCHANNELDELETEMEMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_groupchannel_detail, LAYOUT_CHATGROUPCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_groupchannel_item, LAYOUT_CHATGROUPCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_groupchannel_member_dialog, LAYOUT_CHATGROUPCHANNELMEMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_overview, LAYOUT_CHATOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clothing_overview_item, LAYOUT_CLOTHINGOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clothing_request_screen, LAYOUT_CLOTHINGREQUESTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_screen, LAYOUT_CONTACTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_report_info_screen, LAYOUT_DAMAGEREPORTINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.declaration_absence_overview, LAYOUT_DECLARATIONABSENCEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.declaration_overview_item, LAYOUT_DECLARATIONOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_historie_overview, LAYOUT_DYNAMICHISTORIEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_historie_overview_item, LAYOUT_DYNAMICHISTORIEOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_module_overview, LAYOUT_DYNAMICMODULEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_module_overview_item, LAYOUT_DYNAMICMODULEOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_report, LAYOUT_DYNAMICREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enquete_overview, LAYOUT_ENQUETEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enquete_screen, LAYOUT_ENQUETESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_add_screen, LAYOUT_FEEDADDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_detail, LAYOUT_FEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_overview, LAYOUT_FEEDOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_overview_item, LAYOUT_FEEDOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetchappmodel_view_pdf, LAYOUT_FETCHAPPMODELVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetchappmodel_wizard, LAYOUT_FETCHAPPMODELWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formfield_address, LAYOUT_FORMFIELDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formfield_media, LAYOUT_FORMFIELDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formfield_segment, LAYOUT_FORMFIELDSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formfield_text, LAYOUT_FORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.formfield_wysiwyg, LAYOUT_FORMFIELDWYSIWYG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_registration_item, LAYOUT_HOURREGISTRATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_registration_screen, LAYOUT_HOURREGISTRATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_overview, LAYOUT_INFOOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_multiple_choice_screen, LAYOUT_INSPECTIONMULTIPLECHOICESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_question_overview, LAYOUT_INSPECTIONQUESTIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_screen, LAYOUT_INSPECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_signature_screen, LAYOUT_INSPECTIONSIGNATURESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_screen, LAYOUT_LOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_overview, LAYOUT_MESSAGEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_overview, LAYOUT_NEWSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network_dialog, LAYOUT_NONETWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payslip_overview, LAYOUT_PAYSLIPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_screen, LAYOUT_PINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_document_list_item, LAYOUT_PROFILEDOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_document_upload_screen, LAYOUT_PROFILEDOCUMENTUPLOADSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regulation, LAYOUT_REGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.regulation_detail, LAYOUT_REGULATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_screen, LAYOUT_SELECTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_language_selection_dialog, LAYOUT_SETTINGSLANGUAGESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_overview, LAYOUT_SETTINGSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_overview_info, LAYOUT_SETTINGSOVERVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_overview_language, LAYOUT_SETTINGSOVERVIEWLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sickness_overview, LAYOUT_SICKNESSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sickness_overview_item, LAYOUT_SICKNESSOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_screen, LAYOUT_SIGNATURESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_detail, LAYOUT_TOOLBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_overview, LAYOUT_TOOLBOXOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_detail, LAYOUT_USERDETAIL);
    // Each internal constant from 1 to 79 appears exactly once as a value. If a put were left out,
    // the lookup would yield 0 for that layout and getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_overview, LAYOUT_USEROVERVIEW);
  }

  /**
   * The first half of the dispatch, with one case for each internal id from 1 to 50. It expects a
   * non-null tag, which getDataBinder has already checked. It returns a new binding only when the
   * tag string matches the case's layout, and throws IllegalArgumentException on a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ABSENCEOVERVIEWITEM: {
        // Only the exact string "layout/absence_overview_item_0" is accepted for this id. Calling
        // equals on the literal means a tag that is not a String simply fails the test instead of
        // throwing ClassCastException.
        if ("layout/absence_overview_item_0".equals(tag)) {
          return new AbsenceOverviewItemBindingImpl(component, view);
        }
        // Ends here when a known layout id is paired with a view whose tag names a different
        // layout, for example the tag of absence_request_screen. The message carries the received
        // tag, and no other binding class is tried.
        throw new IllegalArgumentException("The tag for absence_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ABSENCEREQUESTSCREEN: {
        if ("layout/absence_request_screen_0".equals(tag)) {
          return new AbsenceRequestScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for absence_request_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENDAOVERVIEW: {
        if ("layout/agenda_overview_0".equals(tag)) {
          return new AgendaOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agenda_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENDAREGISTRATIONPAGE: {
        if ("layout/agenda_registration_page_0".equals(tag)) {
          return new AgendaRegistrationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agenda_registration_page is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSETTINGSDIALOG: {
        if ("layout/app_settings_dialog_0".equals(tag)) {
          return new AppSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTAUXILIARYIMAGE: {
        if ("layout/cbt_auxiliary_image_0".equals(tag)) {
          return new CbtAuxiliaryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_auxiliary_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTAUXILIARYTEXT: {
        if ("layout/cbt_auxiliary_text_0".equals(tag)) {
          return new CbtAuxiliaryTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_auxiliary_text is invalid. Received: " + tag);
      }
      // Each case follows the same pattern: the internal id selects the case, the tag must equal
      // the one literal, and the binding is built from the shared component and the root view. A
      // new layout needs a case like this in the method whose block covers its id.
      case  LAYOUT_CBTBUTTON: {
        if ("layout/cbt_button_0".equals(tag)) {
          return new CbtButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTCHECKBOXGROUP: {
        if ("layout/cbt_checkbox_group_0".equals(tag)) {
          return new CbtCheckboxGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_checkbox_group is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTINFODIALOG: {
        if ("layout/cbt_info_dialog_0".equals(tag)) {
          return new CbtInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTMEDIALAYOUT1: {
        if ("layout/cbt_media_layout1_0".equals(tag)) {
          return new CbtMediaLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_media_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTMEDIALAYOUT2: {
        if ("layout/cbt_media_layout2_0".equals(tag)) {
          return new CbtMediaLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_media_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTSEGMENTCONTROL: {
        if ("layout/cbt_segment_control_0".equals(tag)) {
          return new CbtSegmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_segment_control is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTSIGNATURE: {
        if ("layout/cbt_signature_0".equals(tag)) {
          return new CbtSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTTEXT: {
        if ("layout/cbt_text_0".equals(tag)) {
          return new CbtTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTWYSIWYG: {
        if ("layout/cbt_wysiwyg_0".equals(tag)) {
          return new CbtWysiwygBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_wysiwyg is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTYOUTUBE: {
        if ("layout/cbt_youtube_0".equals(tag)) {
          return new CbtYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_CBTYOUTUBECUSTOM: {
        if ("layout/cbt_youtube_custom_0".equals(tag)) {
          return new CbtYoutubeCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cbt_youtube_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCHANNELOVERVIEW: {
        if ("layout/chat_channel_overview_0".equals(tag)) {
          return new ChatChannelOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_channel_overview is invalid. Received: " + tag);
      }
      // The longest tag in the set is still matched as one whole string, so a tag differing in any
      // character, including the trailing _0, throws below.
      case  LAYOUT_CHATGROUPCHANNELDELETEMEMBERDIALOG: {
        if ("layout/chat_groupchannel_delete_member_dialog_0".equals(tag)) {
          return new ChatGroupchannelDeleteMemberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_groupchannel_delete_member_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGROUPCHANNELDETAIL: {
        if ("layout/chat_groupchannel_detail_0".equals(tag)) {
          return new ChatGroupchannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_groupchannel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGROUPCHANNELITEM: {
        if ("layout/chat_groupchannel_item_0".equals(tag)) {
          return new ChatGroupchannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_groupchannel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATGROUPCHANNELMEMBERDIALOG: {
        if ("layout/chat_groupchannel_member_dialog_0".equals(tag)) {
          return new ChatGroupchannelMemberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_groupchannel_member_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATOVERVIEW: {
        if ("layout/chat_overview_0".equals(tag)) {
          return new ChatOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOTHINGOVERVIEWITEM: {
        if ("layout/clothing_overview_item_0".equals(tag)) {
          return new ClothingOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clothing_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOTHINGREQUESTSCREEN: {
        if ("layout/clothing_request_screen_0".equals(tag)) {
          return new ClothingRequestScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clothing_request_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSCREEN: {
        if ("layout/contact_screen_0".equals(tag)) {
          return new ContactScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DAMAGEREPORTINFOSCREEN: {
        if ("layout/damage_report_info_screen_0".equals(tag)) {
          return new DamageReportInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for damage_report_info_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DECLARATIONABSENCEOVERVIEW: {
        if ("layout/declaration_absence_overview_0".equals(tag)) {
          return new DeclarationAbsenceOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for declaration_absence_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_DECLARATIONOVERVIEWITEM: {
        if ("layout/declaration_overview_item_0".equals(tag)) {
          return new DeclarationOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for declaration_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICHISTORIEOVERVIEW: {
        if ("layout/dynamic_historie_overview_0".equals(tag)) {
          return new DynamicHistorieOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_historie_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICHISTORIEOVERVIEWITEM: {
        if ("layout/dynamic_historie_overview_item_0".equals(tag)) {
          return new DynamicHistorieOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_historie_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICMODULEOVERVIEW: {
        if ("layout/dynamic_module_overview_0".equals(tag)) {
          return new DynamicModuleOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_module_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICMODULEOVERVIEWITEM: {
        if ("layout/dynamic_module_overview_item_0".equals(tag)) {
          return new DynamicModuleOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_module_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICREPORT: {
        if ("layout/dynamic_report_0".equals(tag)) {
          return new DynamicReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ENQUETEOVERVIEW: {
        if ("layout/enquete_overview_0".equals(tag)) {
          return new EnqueteOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enquete_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ENQUETESCREEN: {
        if ("layout/enquete_screen_0".equals(tag)) {
          return new EnqueteScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enquete_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDADDSCREEN: {
        if ("layout/feed_add_screen_0".equals(tag)) {
          return new FeedAddScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_add_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDDETAIL: {
        if ("layout/feed_detail_0".equals(tag)) {
          return new FeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDOVERVIEW: {
        if ("layout/feed_overview_0".equals(tag)) {
          return new FeedOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDOVERVIEWITEM: {
        if ("layout/feed_overview_item_0".equals(tag)) {
          return new FeedOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FETCHAPPMODELVIEWPDF: {
        if ("layout/fetchappmodel_view_pdf_0".equals(tag)) {
          return new FetchappmodelViewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fetchappmodel_view_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FETCHAPPMODELWIZARD: {
        if ("layout/fetchappmodel_wizard_0".equals(tag)) {
          return new FetchappmodelWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fetchappmodel_wizard is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDADDRESS: {
        if ("layout/formfield_address_0".equals(tag)) {
          return new FormfieldAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formfield_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDMEDIA: {
        if ("layout/formfield_media_0".equals(tag)) {
          return new FormfieldMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formfield_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDSEGMENT: {
        if ("layout/formfield_segment_0".equals(tag)) {
          return new FormfieldSegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formfield_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDTEXT: {
        if ("layout/formfield_text_0".equals(tag)) {
          return new FormfieldTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formfield_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDWYSIWYG: {
        if ("layout/formfield_wysiwyg_0".equals(tag)) {
          return new FormfieldWysiwygBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for formfield_wysiwyg is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case of this block. (50 - 1) / 50 is 0, so getDataBinder routes
      // it here, while id 51 already goes to the second method.
      case  LAYOUT_HOURREGISTRATIONITEM: {
        if ("layout/hour_registration_item_0".equals(tag)) {
          return new HourRegistrationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hour_registration_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above, meaning one outside 1 to 50.
    // getDataBinder passes only ids whose block index is 0, and every such id from the lookup has
    // a case, so that path does not arrive here.
    return null;
  }

  /**
   * The second half of the dispatch, with a case for each internal id from 51 to 79. It has the
   * same contract as internalGetViewDataBinding0: a new binding on a matching tag,
   * IllegalArgumentException on a mismatched tag, and null for an id it has no case for.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51: (51 - 1) / 50 = 1, which makes it the first id routed to this method.
      case  LAYOUT_HOURREGISTRATIONSCREEN: {
        if ("layout/hour_registration_screen_0".equals(tag)) {
          return new HourRegistrationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hour_registration_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOOVERVIEW: {
        if ("layout/info_overview_0".equals(tag)) {
          return new InfoOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONMULTIPLECHOICESCREEN: {
        if ("layout/inspection_multiple_choice_screen_0".equals(tag)) {
          return new InspectionMultipleChoiceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_multiple_choice_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONQUESTIONOVERVIEW: {
        if ("layout/inspection_question_overview_0".equals(tag)) {
          return new InspectionQuestionOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_question_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSCREEN: {
        if ("layout/inspection_screen_0".equals(tag)) {
          return new InspectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSIGNATURESCREEN: {
        if ("layout/inspection_signature_screen_0".equals(tag)) {
          return new InspectionSignatureScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_signature_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSCREEN: {
        if ("layout/login_screen_0".equals(tag)) {
          return new LoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEOVERVIEW: {
        if ("layout/message_overview_0".equals(tag)) {
          return new MessageOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSOVERVIEW: {
        if ("layout/news_overview_0".equals(tag)) {
          return new NewsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_NONETWORKDIALOG: {
        if ("layout/no_network_dialog_0".equals(tag)) {
          return new NoNetworkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_network_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYSLIPOVERVIEW: {
        if ("layout/payslip_overview_0".equals(tag)) {
          return new PayslipOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payslip_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_PINSCREEN: {
        if ("layout/pin_screen_0".equals(tag)) {
          return new PinScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_screen is invalid. Received: " + tag);
      }
      // The tag must be exactly layout/profile_0. The tags of profile_document_list_item and
      // profile_document_upload_screen begin with the same word but are different strings, so they
      // throw here rather than match.
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDOCUMENTLISTITEM: {
        if ("layout/profile_document_list_item_0".equals(tag)) {
          return new ProfileDocumentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_document_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDOCUMENTUPLOADSCREEN: {
        if ("layout/profile_document_upload_screen_0".equals(tag)) {
          return new ProfileDocumentUploadScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_document_upload_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_REGULATION: {
        if ("layout/regulation_0".equals(tag)) {
          return new RegulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regulation is invalid. Received: " + tag);
      }
      case  LAYOUT_REGULATIONDETAIL: {
        if ("layout/regulation_detail_0".equals(tag)) {
          return new RegulationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for regulation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSCREEN: {
        if ("layout/select_screen_0".equals(tag)) {
          return new SelectScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSLANGUAGESELECTIONDIALOG: {
        if ("layout/settings_language_selection_dialog_0".equals(tag)) {
          return new SettingsLanguageSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_language_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSOVERVIEW: {
        if ("layout/settings_overview_0".equals(tag)) {
          return new SettingsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSOVERVIEWINFO: {
        if ("layout/settings_overview_info_0".equals(tag)) {
          return new SettingsOverviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_overview_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSOVERVIEWLANGUAGE: {
        if ("layout/settings_overview_language_0".equals(tag)) {
          return new SettingsOverviewLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_overview_language is invalid. Received: " + tag);
      }
      case  LAYOUT_SICKNESSOVERVIEW: {
        if ("layout/sickness_overview_0".equals(tag)) {
          return new SicknessOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sickness_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_SICKNESSOVERVIEWITEM: {
        if ("layout/sickness_overview_item_0".equals(tag)) {
          return new SicknessOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sickness_overview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNATURESCREEN: {
        if ("layout/signature_screen_0".equals(tag)) {
          return new SignatureScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXDETAIL: {
        if ("layout/toolbox_detail_0".equals(tag)) {
          return new ToolboxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBOXOVERVIEW: {
        if ("layout/toolbox_overview_0".equals(tag)) {
          return new ToolboxOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbox_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDETAIL: {
        if ("layout/user_detail_0".equals(tag)) {
          return new UserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail is invalid. Received: " + tag);
      }
      // Internal id 79 is the highest. (79 - 1) / 50 is 1, which is why its case lives in this
      // method.
      case  LAYOUT_USEROVERVIEW: {
        if ("layout/user_overview_0".equals(tag)) {
          return new UserOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_overview is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 79. Every id that getDataBinder derives in block 1 has a
    // case above, so getDataBinder never sends such an id here.
    return null;
  }

  /**
   * The entry point for a single root view. It resolves the resource id to an internal id,
   * requires a tag on the view, and hands off to the block method. It returns null for a layout id
   * it does not know, and throws instead of returning null when the layout is known but the tag is
   * missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module, or
    // any unrelated int, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values from 1 to 79 are stored, so this test separates known layouts from
    // unknown ones. Unknown layouts skip straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, and the block methods compare it against their
      // per-layout string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so the call fails with an
      // exception instead of building a binding over an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1 and are split into blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. For example, cbt_text has internal id 15, and (15 -
        // 1) / 50 = 0, so internalGetViewDataBinding0 builds it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal ids 51 to 100, of which 51 to 79 are in use. For example,
        // user_overview has id 79, and (79 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id. A null from either
    // block method also passes through to the caller unchanged.
    return null;
  }

  /**
   * The overload for a layout whose root is given as several views. For a known layout it requires
   * the first view to carry a tag. It builds no binding for any layout, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so the method returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as in the single-view overload, where 0 means the
    // layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * The reverse lookup from a root view's tag string to its layout resource id, which is the value
   * getDataBinder expects as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, and never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 79-entry map is
    // built on the first call and not when the outer class loads. For example, "layout/profile_0"
    // yields R.layout.profile.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. A result of 0 stands for a tag that is not in the map, such as one from
    // another module's layout or one whose suffix is not _0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id back into its name by reading InnerBrLookup. Like
   * InnerLayoutIdLookup, that table is filled the first time it is touched.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id other than 0, 1 or 2
    // gives null, which is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this module relies on, so their layouts and variable ids can be
   * consulted for anything this class returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the AndroidX data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of a second library module, referenced by its fully qualified class name.
    result.add(new nl.alverex.wemalibrary.DataBinderMapperImpl());
    // Every call returns a fresh list and fresh mapper instances; nothing is kept between calls.
    return result;
  }

  /**
   * Holds the table from variable id to name in its own class, so the table is initialized only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * There are three entries, so keys 0 to 2 are the full range. The array keeps keys sorted and
     * finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the "_all" entry, and ids 1 and 2 name the two binding variables this table knows.
      sKeys.put(0, "_all");
      sKeys.put(1, "pincodeHelper");
      sKeys.put(2, "profileViewModel");
    }
  }

  /**
   * Holds the table from tag string to resource id used by getLayoutId. Its keys must match the
   * tag literals tested in the two dispatch methods character for character. Otherwise a view
   * accepted on one path would be unknown on the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 79 entries, one per layout. With HashMap's default load factor of 0.75, a
     * requested capacity of 79 rounds up to 128 buckets, and the resize threshold of 96 leaves
     * room for all 79 entries without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is "layout/", then the layout name, then "_0". Each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id. So getLayoutId followed by getDataBinder
      // lands on the case whose tag test this same string passes.
      sKeys.put("layout/absence_overview_item_0", R.layout.absence_overview_item);
      sKeys.put("layout/absence_request_screen_0", R.layout.absence_request_screen);
      sKeys.put("layout/agenda_overview_0", R.layout.agenda_overview);
      sKeys.put("layout/agenda_registration_page_0", R.layout.agenda_registration_page);
      sKeys.put("layout/app_settings_dialog_0", R.layout.app_settings_dialog);
      sKeys.put("layout/cbt_auxiliary_image_0", R.layout.cbt_auxiliary_image);
      sKeys.put("layout/cbt_auxiliary_text_0", R.layout.cbt_auxiliary_text);
      sKeys.put("layout/cbt_button_0", R.layout.cbt_button);
      sKeys.put("layout/cbt_checkbox_group_0", R.layout.cbt_checkbox_group);
      sKeys.put("layout/cbt_info_dialog_0", R.layout.cbt_info_dialog);
      sKeys.put("layout/cbt_media_layout1_0", R.layout.cbt_media_layout1);
      sKeys.put("layout/cbt_media_layout2_0", R.layout.cbt_media_layout2);
      sKeys.put("layout/cbt_segment_control_0", R.layout.cbt_segment_control);
      sKeys.put("layout/cbt_signature_0", R.layout.cbt_signature);
      sKeys.put("layout/cbt_text_0", R.layout.cbt_text);
      sKeys.put("layout/cbt_wysiwyg_0", R.layout.cbt_wysiwyg);
      sKeys.put("layout/cbt_youtube_0", R.layout.cbt_youtube);
      sKeys.put("layout/cbt_youtube_custom_0", R.layout.cbt_youtube_custom);
      sKeys.put("layout/chat_channel_overview_0", R.layout.chat_channel_overview);
      sKeys.put("layout/chat_groupchannel_delete_member_dialog_0", R.layout.chat_groupchannel_delete_member_dialog);
      sKeys.put("layout/chat_groupchannel_detail_0", R.layout.chat_groupchannel_detail);
      sKeys.put("layout/chat_groupchannel_item_0", R.layout.chat_groupchannel_item);
      sKeys.put("layout/chat_groupchannel_member_dialog_0", R.layout.chat_groupchannel_member_dialog);
      sKeys.put("layout/chat_overview_0", R.layout.chat_overview);
      sKeys.put("layout/clothing_overview_item_0", R.layout.clothing_overview_item);
      sKeys.put("layout/clothing_request_screen_0", R.layout.clothing_request_screen);
      sKeys.put("layout/contact_screen_0", R.layout.contact_screen);
      sKeys.put("layout/damage_report_info_screen_0", R.layout.damage_report_info_screen);
      sKeys.put("layout/declaration_absence_overview_0", R.layout.declaration_absence_overview);
      sKeys.put("layout/declaration_overview_item_0", R.layout.declaration_overview_item);
      sKeys.put("layout/dynamic_historie_overview_0", R.layout.dynamic_historie_overview);
      sKeys.put("layout/dynamic_historie_overview_item_0", R.layout.dynamic_historie_overview_item);
      sKeys.put("layout/dynamic_module_overview_0", R.layout.dynamic_module_overview);
      sKeys.put("layout/dynamic_module_overview_item_0", R.layout.dynamic_module_overview_item);
      sKeys.put("layout/dynamic_report_0", R.layout.dynamic_report);
      sKeys.put("layout/enquete_overview_0", R.layout.enquete_overview);
      sKeys.put("layout/enquete_screen_0", R.layout.enquete_screen);
      sKeys.put("layout/feed_add_screen_0", R.layout.feed_add_screen);
      sKeys.put("layout/feed_detail_0", R.layout.feed_detail);
      sKeys.put("layout/feed_overview_0", R.layout.feed_overview);
      sKeys.put("layout/feed_overview_item_0", R.layout.feed_overview_item);
      sKeys.put("layout/fetchappmodel_view_pdf_0", R.layout.fetchappmodel_view_pdf);
      sKeys.put("layout/fetchappmodel_wizard_0", R.layout.fetchappmodel_wizard);
      sKeys.put("layout/forgot_password_0", R.layout.forgot_password);
      sKeys.put("layout/formfield_address_0", R.layout.formfield_address);
      sKeys.put("layout/formfield_media_0", R.layout.formfield_media);
      sKeys.put("layout/formfield_segment_0", R.layout.formfield_segment);
      sKeys.put("layout/formfield_text_0", R.layout.formfield_text);
      sKeys.put("layout/formfield_wysiwyg_0", R.layout.formfield_wysiwyg);
      sKeys.put("layout/hour_registration_item_0", R.layout.hour_registration_item);
      sKeys.put("layout/hour_registration_screen_0", R.layout.hour_registration_screen);
      sKeys.put("layout/info_overview_0", R.layout.info_overview);
      sKeys.put("layout/inspection_multiple_choice_screen_0", R.layout.inspection_multiple_choice_screen);
      sKeys.put("layout/inspection_question_overview_0", R.layout.inspection_question_overview);
      sKeys.put("layout/inspection_screen_0", R.layout.inspection_screen);
      sKeys.put("layout/inspection_signature_screen_0", R.layout.inspection_signature_screen);
      sKeys.put("layout/login_screen_0", R.layout.login_screen);
      sKeys.put("layout/message_overview_0", R.layout.message_overview);
      sKeys.put("layout/news_overview_0", R.layout.news_overview);
      sKeys.put("layout/no_network_dialog_0", R.layout.no_network_dialog);
      sKeys.put("layout/payslip_overview_0", R.layout.payslip_overview);
      sKeys.put("layout/pin_screen_0", R.layout.pin_screen);
      // The exact-key lookup keeps layout/profile_0 separate from the longer profile_document tags
      // on the next lines.
      sKeys.put("layout/profile_0", R.layout.profile);
      sKeys.put("layout/profile_document_list_item_0", R.layout.profile_document_list_item);
      sKeys.put("layout/profile_document_upload_screen_0", R.layout.profile_document_upload_screen);
      sKeys.put("layout/regulation_0", R.layout.regulation);
      sKeys.put("layout/regulation_detail_0", R.layout.regulation_detail);
      sKeys.put("layout/select_screen_0", R.layout.select_screen);
      sKeys.put("layout/settings_language_selection_dialog_0", R.layout.settings_language_selection_dialog);
      sKeys.put("layout/settings_overview_0", R.layout.settings_overview);
      sKeys.put("layout/settings_overview_info_0", R.layout.settings_overview_info);
      sKeys.put("layout/settings_overview_language_0", R.layout.settings_overview_language);
      sKeys.put("layout/sickness_overview_0", R.layout.sickness_overview);
      sKeys.put("layout/sickness_overview_item_0", R.layout.sickness_overview_item);
      sKeys.put("layout/signature_screen_0", R.layout.signature_screen);
      sKeys.put("layout/toolbox_detail_0", R.layout.toolbox_detail);
      sKeys.put("layout/toolbox_overview_0", R.layout.toolbox_overview);
      sKeys.put("layout/user_detail_0", R.layout.user_detail);
      // The last of the 79 entries. Adding a layout means adding a line here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a case in the dispatch method for its
      // block.
      sKeys.put("layout/user_overview_0", R.layout.user_overview);
    }
  }
}

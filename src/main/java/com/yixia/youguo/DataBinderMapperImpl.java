/*
 * Maps each layout resource of this app to the data-binding class that serves it. The path starts
 * with a layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into an internal id from 1 to
 * 188, the internal id selects one of four switch methods of up to 50 ids each, and the matching
 * case checks the root view's tag string before it builds the binding. InnerLayoutIdLookup maps in
 * the other direction, from a tag string back to a layout resource id, and InnerBrLookup turns
 * numeric binding-variable ids into names. A few binding classes and two dependency mappers are
 * loaded by name through reflection, so a class that cannot be loaded gives null or is left out of
 * the list instead of failing. All three tables are static and are filled once when the class
 * initializes; after that every method only reads them.
 */
package com.yixia.youguo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.AboutPageBinding;
import app.binding2.AccountSettingBinding;
import app.binding2.FrameLayoutBinding;
import app.binding2.FragmentScriptEditBinding;
import app.binding2.TopWidgetFrameBinding;
import app.binding2.SearchTitleBinding;
import app.binding2.TopNavigationLayoutBinding;
import app.binding2.BindPhoneBinding3;
import app.binding2.ViewPagerTabBinding;
import app.binding2.FragmentContainerBinding2;
import app.binding2.FrameBodyBinding;
import app.binding2.SaveCoverBinding;
import app.binding2.TopBarRecyclerBinding;
import databinding.ActivityDomainVerifyBindingImpl;
import app.binding2.IndicatorPagerBindingImpl;
import app.binding2.ProfileEditBinding;
import app.binding2.TopToolbarLayoutBinding;
import app.binding2.ActivityFeedbackBinding2;
import app.binding2.ActivityUserFollowBindingImpl;
import binding.ActivityIndexMessageChildBindingImpl;
import app.binding2.ToolbarContainerBinding;
import app.binding2.SimpleFrameBinding;
import app.binding2.FrameContainerBinding2;
import app.binding2.MagicIndicatorPagerBinding2;
import app.binding2.TopNavigationBinding2;
import app.binding2.ManageBarBinding;
import app.binding2.VersionDialogBindingImpl;
import app.binding2.BindPhoneBinding;
import app.binding2.TopBgLayoutBinding;
import app.binding2.PreviewImportBinding;
import binding.ActivityPrivacySettingBindingImpl;
import app.binding2.ContainerBinding;
import app.binding2.VideoWithTopBinding;
import app.binding2.TopNavigationBinding;
import app.binding2.EditProfileBinding2;
import app.binding2.TopToolbarListBinding;
import app.binding2.FrameContainerBinding3;
import app.binding2.EditInputBinding;
import app.binding2.QualityIndicatorBindingImpl;
import app.binding2.MagicIndicatorPagerBinding;
import app.binding2.SettingsBinding;
import app.binding2.ChooseCoverBinding;
import binding.ActivityUserEditNickNameBindingImpl;
import app.binding2.FrameLayoutBinding2;
import app.binding2.SingleFrameBinding2;
import app.binding2.FragmentContainerBinding;
import app.binding2.ToolbarContainerBinding2;
import app.binding2.SmartRefreshListBinding;
import app.binding2.ConfirmDialogBinding;
import app.binding2.EditProfileBinding;
import app.binding2.ImageCountBinding;
import app.binding2.LoadingDoneBinding;
import app.binding2.AiCreateBinding;
import app.binding2.DialogMessageBinding2;
import app.binding2.SaveDialogBinding;
import app.binding2.ModeSelectBindingImpl;
import app.binding2.MsgActionBinding;
import app.binding2.ViewMemberRegisterBinding;
import app.binding2.ShareCardBinding;
import app.binding2.ScriptEditBinding;
import app.binding2.VideoScriptBinding;
import binding.FragmentAiVideoGenerateBindingImpl;
import app.binding2.MenuSheetBinding;
import app.binding2.VideoPreviewBinding;
import app.binding2.RefreshListBinding;
import app.binding2.CommentPanelBinding;
import app.binding2.BottomSmartListBinding;
import app.binding2.ConstraintIncludeBinding;
import app.binding2.RefreshListFragmentBinding;
import app.binding2.FollowPageBinding;
import app.binding2.FrameContainerBinding;
import app.binding2.TopNavigationPagerBinding;
import binding.FragmentHomeRecLayoutBindingImpl;
import app.binding2.TopListRefreshBinding;
import app.binding2.SmartListBinding;
import app.binding2.ProfileBinding;
import app.binding2.MineFragmentBinding2;
import app.binding2.UserHeaderBinding;
import app.binding2.TimeOutNavigationListBinding;
import app.binding2.LayoutTimeOutBinding;
import app.binding2.NavigationBinding;
import app.binding2.IncludedConstraintBinding;
import app.binding2.SingleFrameBinding;
import app.binding2.ListBottomBarBinding;
import app.binding2.SubmitLayoutBinding;
import app.binding2.EditInputBinding2;
import app.binding2.CommentInputBinding;
import app.binding2.RefreshListBinding2;
import app.binding2.PayDialogBinding2;
import app.binding2.PayListBinding;
import app.binding2.DialogOkBinding;
import app.binding2.PaySuccessBinding;
import app.binding2.ActivityPushVideoBinding;
import app.binding2.ScanBarcodeBinding;
import app.binding2.DialogConfirmBindingImpl;
import app.binding2.CommentListBinding;
import app.binding2.SdkAdBinding2;
import app.binding2.HistorySuggestBinding;
import app.binding2.SearchBinding2;
import app.binding2.RecyclerRefreshBinding;
import app.binding2.IndicatorPagerBinding;
import app.binding2.SplashAdBinding;
import app.binding2.CacheListBinding;
import app.binding2.ContainerFrameBinding;
import app.binding2.VideoPagerBinding;
import app.binding2.FragmentDetailBindingImpl;
import app.binding2.UserMainBinding;
import app.binding2.VideoEditBinding;
import app.binding2.SingleRecyclerBinding;
import app.binding2.SeriesDetailBinding;
import app.binding2.MessageBinding;
import app.binding2.SplashAdBindingImpl;
import app.binding2.NativeAdBinding;
import app.binding2.VideoCoverBinding;
import app.binding2.MessageItemBinding;
import app.binding2.VideoCardBinding2;
import app.binding2.ItemCollectTopicBinding;
import app.binding2.ItemFollowUserBinding2;
import app.binding2.LoadingRecyclerBinding;
import app.binding2.HotSearchItemBinding2;
import app.binding2.VideoItemBinding2;
import app.binding2.VideoItemBinding3;
import app.binding2.ItemMessageBindingImpl;
import app.binding2.ItemVideoCoverBindingImpl;
import app.binding2.NameCheckItemBinding;
import app.binding2.VipMemberBinding;
import app.binding2.MemberInfoBinding;
import app.binding2.ItemVipPriceBinding;
import app.binding2.MineAppletBindingImpl;
import app.binding2.ItemCoverBinding;
import app.binding2.RightsItemBinding;
import app.binding2.RightsBinding;
import app.binding2.ItemInfoSeriesGeneralImplBinding;
import app.binding2.SeriesVideoListBinding;
import app.binding2.MessageGroupItemBinding;
import app.binding2.ItemVideoCheckBindingImpl;
import app.binding2.ItemVideoSelectBindingImpl;
import app.binding2.UploadItemBinding;
import app.binding2.VideoCardBinding;
import app.binding2.PlayListItemBinding;
import app.binding2.ItemVideoBinding;
import app.binding2.ItemMessageFollowBindingImpl;
import app.binding2.ItemFollowUserBinding;
import app.binding2.FansUserItemBinding;
import app.binding2.VideoItemBinding;
import app.binding2.SearchItemBinding;
import app.binding2.UserCardBinding;
import app.binding2.VideoFeedItemBinding;
import app.binding2.ItemSearchClearBinding;
import app.binding2.MineVideoPlayingBinding;
import app.binding2.PlayingVideoItemBinding;
import app.binding2.ItemNameBinding;
import app.binding2.GeneralMessageItemBinding;
import binding.LayoutListOnlyBindingImpl;
import app.binding2.ItemDiamondBinding;
import app.binding2.DialogMessageBinding;
import app.binding2.ItemTextContentBinding;
import app.binding2.TagImageBinding;
import app.binding2.ArrowItemBinding;
import app.binding2.FollowItemBindingImpl;
import app.binding2.FollowUserInfoBinding;
import app.binding2.IndustryBinding;
import app.binding2.ToolbarBackBinding;
import app.binding2.RecommendSearchBinding;
import binding.YxAdapterCategoryListItemViewBindingImpl;
import app.binding2.SelectableTextBinding;
import app.binding2.CardInfoBinding;
import app.binding2.MarkTextBinding;
import app.binding2.NameTotalBinding;
import app.binding2.CardVideoInfoBinding;
import binding.YxSubscribeHeadItemViewBindingImpl;
import app.binding2.UserInfoItemBinding;
import app.binding2.ItemNotSubscribeRecBindingImpl;

/**
 * Instances hold no state of their own, because every lookup reads the static tables, so any
 * number of instances behave alike. The tables must stay in step. A layout put into
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case in the block method that owns its internal id. Its tag
 * string must also equal its key in InnerLayoutIdLookup. Otherwise getDataBinder and getLayoutId
 * disagree about that layout, or the dispatch falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". The ids run without gaps up
   * to 188, in alphabetical order of layout name. An id's value alone decides which block method
   * serves it, so inserting a layout in the middle renumbers every later constant.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  public static final int LAYOUT_ACTIVITYAIGENERATE = 3;

  public static final int LAYOUT_ACTIVITYAIINPUTTEXT = 4;

  public static final int LAYOUT_ACTIVITYBASEFRAGMENTLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYBASEMODESEARCH = 6;

  public static final int LAYOUT_ACTIVITYBASICLIST = 7;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 8;

  public static final int LAYOUT_ACTIVITYCHANGECOVER = 9;

  public static final int LAYOUT_ACTIVITYCREATION = 10;

  public static final int LAYOUT_ACTIVITYCUSTOMMENULAYOUT = 11;

  public static final int LAYOUT_ACTIVITYCUSTOMER = 12;

  public static final int LAYOUT_ACTIVITYDOMAINLIST = 13;

  public static final int LAYOUT_ACTIVITYDOMAINVERIFY = 14;

  public static final int LAYOUT_ACTIVITYDRAFTS = 15;

  public static final int LAYOUT_ACTIVITYEDITUSER = 16;

  public static final int LAYOUT_ACTIVITYFANSLIST = 17;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  public static final int LAYOUT_ACTIVITYFOLLOWVIDEOS = 19;

  public static final int LAYOUT_ACTIVITYINDEXMESSAGECHILD = 20;

  public static final int LAYOUT_ACTIVITYINTERESTLAYOUT = 21;

  public static final int LAYOUT_ACTIVITYKIDS = 22;

  public static final int LAYOUT_ACTIVITYLOGINCOMMON = 23;

  public static final int LAYOUT_ACTIVITYMAIN = 24;

  public static final int LAYOUT_ACTIVITYMEMBER = 25;

  public static final int LAYOUT_ACTIVITYMINEKEEPS = 26;

  public static final int LAYOUT_ACTIVITYMINEVIDEOS = 27;

  public static final int LAYOUT_ACTIVITYNEWVERSION = 28;

  public static final int LAYOUT_ACTIVITYOLDVERIFYPHONE = 29;

  public static final int LAYOUT_ACTIVITYPAY = 30;

  public static final int LAYOUT_ACTIVITYPREVIEWCOVER = 31;

  public static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 32;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTING = 33;

  public static final int LAYOUT_ACTIVITYPUSHVIDEO = 34;

  public static final int LAYOUT_ACTIVITYPUSHVIDEOFULL = 35;

  public static final int LAYOUT_ACTIVITYQRCODE = 36;

  public static final int LAYOUT_ACTIVITYREALPERSONCERTIFICATION = 37;

  public static final int LAYOUT_ACTIVITYREPORT = 38;

  public static final int LAYOUT_ACTIVITYSEARCH = 39;

  public static final int LAYOUT_ACTIVITYSENDCOMMENT = 40;

  public static final int LAYOUT_ACTIVITYSERIESCACHE = 41;

  public static final int LAYOUT_ACTIVITYSERIESLIST = 42;

  public static final int LAYOUT_ACTIVITYSETTING = 43;

  public static final int LAYOUT_ACTIVITYTESTPUBLISH = 44;

  public static final int LAYOUT_ACTIVITYUSEREDITNICKNAME = 45;

  public static final int LAYOUT_ACTIVITYUSERMAIN = 46;

  public static final int LAYOUT_ACTIVITYVIDEODETAILS = 47;

  public static final int LAYOUT_ACTIVITYVIDEOEDIT = 48;

  public static final int LAYOUT_ACTIVITYVIDEOSELECTOR = 49;

  /**
   * Id 50 is the last id of the first block, since (50 - 1) / 50 = 0. That makes base_list_layout
   * the final case in getDataBinderFirstBlock.
   */
  public static final int LAYOUT_BASELISTLAYOUT = 50;

  /**
   * Id 51 opens the second block, since (51 - 1) / 50 = 1, so card_night_video_layout is the first
   * case of getDataBinderSecondBlock. If a constant before this one is renumbered, layouts move
   * across the block border and their cases must move to the neighbouring method with them.
   */
  public static final int LAYOUT_CARDNIGHTVIDEOLAYOUT = 51;

  public static final int LAYOUT_DIALOGAI = 52;

  public static final int LAYOUT_DIALOGEDITUSERPROFILE = 53;

  public static final int LAYOUT_DIALOGGETGOODCOUNT = 54;

  public static final int LAYOUT_DIALOGLOADING = 55;

  public static final int LAYOUT_DIALOGPROTECTTIPS = 56;

  public static final int LAYOUT_DIALOGPUBLISHWORKS = 57;

  public static final int LAYOUT_DIALOGRELIEVEBINDING = 58;

  public static final int LAYOUT_DIALOGSAVEDRAFT = 59;

  public static final int LAYOUT_DIALOGTIP = 60;

  public static final int LAYOUT_DIALOGTOASTCACHE = 61;

  public static final int LAYOUT_DIALOGVIP = 62;

  public static final int LAYOUT_DIALOGWECHATCOUPONCODE = 63;

  public static final int LAYOUT_FRAGMENTAISCRIPTEDIT = 64;

  public static final int LAYOUT_FRAGMENTAISCRIPTGENERATE = 65;

  public static final int LAYOUT_FRAGMENTAIVIDEOGENERATE = 66;

  public static final int LAYOUT_FRAGMENTALLTOPICSLAYOUT = 67;

  public static final int LAYOUT_FRAGMENTCHANGECOVER = 68;

  public static final int LAYOUT_FRAGMENTDISCOVER = 69;

  public static final int LAYOUT_FRAGMENTDISCUSS = 70;

  public static final int LAYOUT_FRAGMENTDRAFTS = 71;

  public static final int LAYOUT_FRAGMENTFANSLIST = 72;

  public static final int LAYOUT_FRAGMENTFOLLOWITEMLAYOUT = 73;

  public static final int LAYOUT_FRAGMENTFOLLOWLAYOUT = 74;

  public static final int LAYOUT_FRAGMENTFOLLOWVIDEOS = 75;

  public static final int LAYOUT_FRAGMENTFULLSCREEN = 76;

  public static final int LAYOUT_FRAGMENTHOME = 77;

  public static final int LAYOUT_FRAGMENTHOMEITEM = 78;

  public static final int LAYOUT_FRAGMENTHOMERECLAYOUT = 79;

  public static final int LAYOUT_FRAGMENTINDEXMESSAGE = 80;

  public static final int LAYOUT_FRAGMENTITEMTOPICLAYOUT = 81;

  public static final int LAYOUT_FRAGMENTLOGGED = 82;

  /**
   * Alphabetical order puts fragment_logged1 straight after fragment_logged, so the two ids are
   * consecutive (82 and 83). Both fall in block 1: 81 / 50 = 1 and 82 / 50 = 1.
   */
  public static final int LAYOUT_FRAGMENTLOGGED1 = 83;

  public static final int LAYOUT_FRAGMENTLOGINNOT = 84;

  public static final int LAYOUT_FRAGMENTLOGINPHONE = 85;

  public static final int LAYOUT_FRAGMENTMEMBERAPP = 86;

  public static final int LAYOUT_FRAGMENTMEMBERPC = 87;

  public static final int LAYOUT_FRAGMENTMENULAYOUT = 88;

  public static final int LAYOUT_FRAGMENTMESSAGECHILD = 89;

  public static final int LAYOUT_FRAGMENTMINE = 90;

  public static final int LAYOUT_FRAGMENTMINECOLLECTION = 91;

  public static final int LAYOUT_FRAGMENTMOBILECHANGESUCCESS = 92;

  public static final int LAYOUT_FRAGMENTMOBILENUMBER = 93;

  public static final int LAYOUT_FRAGMENTMOBILEVERIFY = 94;

  public static final int LAYOUT_FRAGMENTNOTSUBSCRIBELAYOUT = 95;

  public static final int LAYOUT_FRAGMENTPAY = 96;

  public static final int LAYOUT_FRAGMENTPAYAI = 97;

  public static final int LAYOUT_FRAGMENTPAYERROR = 98;

  public static final int LAYOUT_FRAGMENTPAYSUC = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1, so fragment_push_video is the last case in
   * getDataBinderSecondBlock.
   */
  public static final int LAYOUT_FRAGMENTPUSHVIDEO = 100;

  /**
   * Id 101 is the first id of the third block, because (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_FRAGMENTQRCODESCAN = 101;

  public static final int LAYOUT_FRAGMENTQRCODEWEBLOGIN = 102;

  public static final int LAYOUT_FRAGMENTREPLYCOMMENT = 103;

  public static final int LAYOUT_FRAGMENTSDKAD = 104;

  public static final int LAYOUT_FRAGMENTSEARCHDEFAULT = 105;

  public static final int LAYOUT_FRAGMENTSEARCHHISTORY = 106;

  public static final int LAYOUT_FRAGMENTSEARCHMAIN = 107;

  public static final int LAYOUT_FRAGMENTSEARCHRESULT = 108;

  public static final int LAYOUT_FRAGMENTSEARCHRESULTROOT = 109;

  public static final int LAYOUT_FRAGMENTSELFAD = 110;

  public static final int LAYOUT_FRAGMENTSERIESCACHE = 111;

  public static final int LAYOUT_FRAGMENTSUBSCRIBE = 112;

  public static final int LAYOUT_FRAGMENTSUBSCRIBEPARENT = 113;

  public static final int LAYOUT_FRAGMENTTHEATERPLAY = 114;

  public static final int LAYOUT_FRAGMENTTOPICDETAILLAYOUT = 115;

  public static final int LAYOUT_FRAGMENTUSERMAIN = 116;

  public static final int LAYOUT_FRAGMENTVIDEODETAILS = 117;

  public static final int LAYOUT_FRAGMENTVIDEODETAILSOLD = 118;

  public static final int LAYOUT_FRAGMENTVIDEOEDIT = 119;

  public static final int LAYOUT_FRAGMENTVIDEOINFO = 120;

  public static final int LAYOUT_FRAGMENTVIDEOPLAYITEM = 121;

  public static final int LAYOUT_FRAGMENTVIDEOSERIES = 122;

  public static final int LAYOUT_GUIDE202211 = 123;

  public static final int LAYOUT_GUIDEONEFINGERSWIPE = 124;

  public static final int LAYOUT_ITEMADSELF = 125;

  public static final int LAYOUT_ITEMADUNIFIED = 126;

  public static final int LAYOUT_ITEMCHANGECOVER = 127;

  public static final int LAYOUT_ITEMCOMMENTANDREPLY = 128;

  public static final int LAYOUT_ITEMDISCOVERHOTLAYOUT = 129;

  public static final int LAYOUT_ITEMDISCOVERTHEMELAYOUT = 130;

  public static final int LAYOUT_ITEMFANSLIST = 131;

  public static final int LAYOUT_ITEMFRAGMENTSERIES = 132;

  public static final int LAYOUT_ITEMHOTSEARCHLAYOUT = 133;

  public static final int LAYOUT_ITEMINFOSERIESGENERAL = 134;

  public static final int LAYOUT_ITEMINFOSERIESPLAYING = 135;

  public static final int LAYOUT_ITEMLIKEANDCOLLECT = 136;

  public static final int LAYOUT_ITEMLOGGEDHISTORY = 137;

  public static final int LAYOUT_ITEMMEMBERPAYLIST = 138;

  public static final int LAYOUT_ITEMMEMBERPRICE = 139;

  public static final int LAYOUT_ITEMMEMBERPRICEAI = 140;

  public static final int LAYOUT_ITEMMEMBERPRICECONFIGAI = 141;

  public static final int LAYOUT_ITEMMEMBERPRIVILEGEAI = 142;

  public static final int LAYOUT_ITEMMEMBERPRIVILEGEAIITEM = 143;

  public static final int LAYOUT_ITEMMEMBERRIGHT = 144;

  public static final int LAYOUT_ITEMMEMBERRIGHTS = 145;

  public static final int LAYOUT_ITEMMEMBERVIDEO = 146;

  public static final int LAYOUT_ITEMMEMBERVIDEOS = 147;

  public static final int LAYOUT_ITEMMESSAGEROOT = 148;

  public static final int LAYOUT_ITEMMINEDRAFTS = 149;

  /**
   * Id 150 is the last id of the third block, because (150 - 1) / 50 = 2 after integer division
   * drops the remainder 49.
   */
  public static final int LAYOUT_ITEMMINEDRAFTSAI = 150;

  /**
   * Id 151 begins the fourth block: (151 - 1) / 50 = 3.
   */
  public static final int LAYOUT_ITEMMINEDRAFTSUPLOADING = 151;

  public static final int LAYOUT_ITEMMINESERIES = 152;

  public static final int LAYOUT_ITEMMINEVIDEO = 153;

  public static final int LAYOUT_ITEMMINEVIDEOCACHE = 154;

  public static final int LAYOUT_ITEMNEWFANS = 155;

  public static final int LAYOUT_ITEMNOTSUBSCRIBELAYOUT = 156;

  public static final int LAYOUT_ITEMNOTSUBSCRIBETOPLAYOUT = 157;

  public static final int LAYOUT_ITEMRELEVANCELAYOUT = 158;

  public static final int LAYOUT_ITEMSEARCHHISTORYITEM = 159;

  public static final int LAYOUT_ITEMSEARCHRESULTTOPIC = 160;

  public static final int LAYOUT_ITEMSEARCHRESULTUSER = 161;

  public static final int LAYOUT_ITEMSEARCHRESULTVIDEO = 162;

  public static final int LAYOUT_ITEMSEARCHSUGGESTLAYOUT = 163;

  public static final int LAYOUT_ITEMSERIESCACHE = 164;

  public static final int LAYOUT_ITEMSERIESMEDIALIST = 165;

  public static final int LAYOUT_ITEMSTYLESCRIPT = 166;

  public static final int LAYOUT_ITEMSYSTEMMESSAGE = 167;

  public static final int LAYOUT_LAYOUTLISTONLY = 168;

  public static final int LAYOUT_LAYOUTMEMBERPRICE = 169;

  public static final int LAYOUT_LAYOUTUIALERT = 170;

  public static final int LAYOUT_MVIDEODETAILINFOEMPTY = 171;

  public static final int LAYOUT_MVIDEODETAILINFOLOADING = 172;

  public static final int LAYOUT_MINEAPPLETJUMPLAYOUT = 173;

  public static final int LAYOUT_SIMPLETUBECARDVIDEOLAYOUT = 174;

  public static final int LAYOUT_USERMAINTOPWIDGETLAYOUT = 175;

  public static final int LAYOUT_USERMAINWIDGETLAYOUT = 176;

  public static final int LAYOUT_WEIBOBINDINGUSERINFOLAYOUT = 177;

  public static final int LAYOUT_WIDGETPUSHVIDEOFULLTOP = 178;

  public static final int LAYOUT_WIDGETRECOMMENDSEARCHLAYOUT = 179;

  public static final int LAYOUT_YXADAPTERCATEGORYLISTITEMVIEW = 180;

  public static final int LAYOUT_YXADAPTERCATEGORYMENUITEMVIEW = 181;

  public static final int LAYOUT_YXADAPTERDETAILTOPICCARDVIEW = 182;

  public static final int LAYOUT_YXADAPTERDETAILTOPICITEMVIEW = 183;

  public static final int LAYOUT_YXADAPTERDISCOVERYGRIDITEMVIEW = 184;

  public static final int LAYOUT_YXSUBSCRIBECHANNELDETAILITEMVIEW = 185;

  public static final int LAYOUT_YXSUBSCRIBEHEADITEMVIEW = 186;

  public static final int LAYOUT_YXSUBSCRIBEITEMVIEW = 187;

  /**
   * Id 188 is the highest internal id. The fourth block can take ids up to 200, since (200 - 1) /
   * 50 = 3. Id 201 would give block 4, for which getDataBinder has no branch, so such a layout
   * would silently fall through to null until a fifth block method and branch are added.
   */
  public static final int LAYOUT_YXSUBSCRIBERECOMMENDITEMVIEW = 188;

  /**
   * Maps each layout resource id from the app's R class to its internal id. The initial capacity
   * of 188 equals the number of put calls below, so the array does not grow while the static block
   * fills it. SparseIntArray keeps its keys sorted and finds them by binary search, so a get on
   * 188 keys takes at most eight comparisons.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(188);

  static {
    // Runs once, at class initialization, before any getDataBinder call can read the table. The
    // calls are listed in internal-id order, but that order does not affect lookups, because
    // SparseIntArray sorts by key, and the key here is the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_ai_generate, LAYOUT_ACTIVITYAIGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_ai_input_text, LAYOUT_ACTIVITYAIINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_base_fragment_layout, LAYOUT_ACTIVITYBASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_base_mode_search, LAYOUT_ACTIVITYBASEMODESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_basic_list, LAYOUT_ACTIVITYBASICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_change_cover, LAYOUT_ACTIVITYCHANGECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_creation, LAYOUT_ACTIVITYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_custom_menu_layout, LAYOUT_ACTIVITYCUSTOMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_domain_list, LAYOUT_ACTIVITYDOMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_domain_verify, LAYOUT_ACTIVITYDOMAINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_drafts, LAYOUT_ACTIVITYDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_fans_list, LAYOUT_ACTIVITYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_follow_videos, LAYOUT_ACTIVITYFOLLOWVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_index_message_child, LAYOUT_ACTIVITYINDEXMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_interest_layout, LAYOUT_ACTIVITYINTERESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_kids, LAYOUT_ACTIVITYKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_login_common, LAYOUT_ACTIVITYLOGINCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_mine_keeps, LAYOUT_ACTIVITYMINEKEEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_mine_videos, LAYOUT_ACTIVITYMINEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_new_version, LAYOUT_ACTIVITYNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_old_verify_phone, LAYOUT_ACTIVITYOLDVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_preview_cover, LAYOUT_ACTIVITYPREVIEWCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_push_video, LAYOUT_ACTIVITYPUSHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_push_video_full, LAYOUT_ACTIVITYPUSHVIDEOFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_real_person_certification, LAYOUT_ACTIVITYREALPERSONCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_send_comment, LAYOUT_ACTIVITYSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_series_cache, LAYOUT_ACTIVITYSERIESCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_series_list, LAYOUT_ACTIVITYSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_test_publish, LAYOUT_ACTIVITYTESTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_user_edit_nick_name, LAYOUT_ACTIVITYUSEREDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_user_main, LAYOUT_ACTIVITYUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_video_edit, LAYOUT_ACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.activity_video_selector, LAYOUT_ACTIVITYVIDEOSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.base_list_layout, LAYOUT_BASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.card_night_video_layout, LAYOUT_CARDNIGHTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_ai, LAYOUT_DIALOGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_edit_user_profile, LAYOUT_DIALOGEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_get_good_count, LAYOUT_DIALOGGETGOODCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_protect_tips, LAYOUT_DIALOGPROTECTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_publish_works, LAYOUT_DIALOGPUBLISHWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_relieve_binding, LAYOUT_DIALOGRELIEVEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_save_draft, LAYOUT_DIALOGSAVEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_toast_cache, LAYOUT_DIALOGTOASTCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.dialog_wechat_coupon_code, LAYOUT_DIALOGWECHATCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_ai_script_edit, LAYOUT_FRAGMENTAISCRIPTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_ai_script_generate, LAYOUT_FRAGMENTAISCRIPTGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_ai_video_generate, LAYOUT_FRAGMENTAIVIDEOGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_all_topics_layout, LAYOUT_FRAGMENTALLTOPICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_change_cover, LAYOUT_FRAGMENTCHANGECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_drafts, LAYOUT_FRAGMENTDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_fans_list, LAYOUT_FRAGMENTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_follow_item_layout, LAYOUT_FRAGMENTFOLLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_follow_layout, LAYOUT_FRAGMENTFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_follow_videos, LAYOUT_FRAGMENTFOLLOWVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_full_screen, LAYOUT_FRAGMENTFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_home_rec_layout, LAYOUT_FRAGMENTHOMERECLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_index_message, LAYOUT_FRAGMENTINDEXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_item_topic_layout, LAYOUT_FRAGMENTITEMTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_logged, LAYOUT_FRAGMENTLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_logged1, LAYOUT_FRAGMENTLOGGED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_login_not, LAYOUT_FRAGMENTLOGINNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_member_app, LAYOUT_FRAGMENTMEMBERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_member_pc, LAYOUT_FRAGMENTMEMBERPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_menu_layout, LAYOUT_FRAGMENTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_message_child, LAYOUT_FRAGMENTMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_mine_collection, LAYOUT_FRAGMENTMINECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_mobile_change_success, LAYOUT_FRAGMENTMOBILECHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_mobile_number, LAYOUT_FRAGMENTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_mobile_verify, LAYOUT_FRAGMENTMOBILEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_notsubscribe_layout, LAYOUT_FRAGMENTNOTSUBSCRIBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_pay_ai, LAYOUT_FRAGMENTPAYAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_pay_error, LAYOUT_FRAGMENTPAYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_pay_suc, LAYOUT_FRAGMENTPAYSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_push_video, LAYOUT_FRAGMENTPUSHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_q_r_code_scan, LAYOUT_FRAGMENTQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_qrcode_web_login, LAYOUT_FRAGMENTQRCODEWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_reply_comment, LAYOUT_FRAGMENTREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_sdk_ad, LAYOUT_FRAGMENTSDKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_search_default, LAYOUT_FRAGMENTSEARCHDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_search_result_root, LAYOUT_FRAGMENTSEARCHRESULTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_self_ad, LAYOUT_FRAGMENTSELFAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_series_cache, LAYOUT_FRAGMENTSERIESCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_subscribe_parent, LAYOUT_FRAGMENTSUBSCRIBEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_theater_play, LAYOUT_FRAGMENTTHEATERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_topic_detail_layout, LAYOUT_FRAGMENTTOPICDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_user_main, LAYOUT_FRAGMENTUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_video_details_old, LAYOUT_FRAGMENTVIDEODETAILSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_video_edit, LAYOUT_FRAGMENTVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_video_info, LAYOUT_FRAGMENTVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_video_play_item, LAYOUT_FRAGMENTVIDEOPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.fragment_video_series, LAYOUT_FRAGMENTVIDEOSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.guide_2022_11, LAYOUT_GUIDE202211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.guide_one_finger_swipe, LAYOUT_GUIDEONEFINGERSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_ad_self, LAYOUT_ITEMADSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_ad_unified, LAYOUT_ITEMADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_change_cover, LAYOUT_ITEMCHANGECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_comment_and_reply, LAYOUT_ITEMCOMMENTANDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_discover_hot_layout, LAYOUT_ITEMDISCOVERHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_discover_theme_layout, LAYOUT_ITEMDISCOVERTHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_fans_list, LAYOUT_ITEMFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_fragment_series, LAYOUT_ITEMFRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_hot_search_layout, LAYOUT_ITEMHOTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_info_series_general, LAYOUT_ITEMINFOSERIESGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_info_series_playing, LAYOUT_ITEMINFOSERIESPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_like_and_collect, LAYOUT_ITEMLIKEANDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_logged_history, LAYOUT_ITEMLOGGEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_paylist, LAYOUT_ITEMMEMBERPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_price, LAYOUT_ITEMMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_price_ai, LAYOUT_ITEMMEMBERPRICEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_price_config_ai, LAYOUT_ITEMMEMBERPRICECONFIGAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_privilege_ai, LAYOUT_ITEMMEMBERPRIVILEGEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_privilege_ai_item, LAYOUT_ITEMMEMBERPRIVILEGEAIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_right, LAYOUT_ITEMMEMBERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_rights, LAYOUT_ITEMMEMBERRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_video, LAYOUT_ITEMMEMBERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_member_videos, LAYOUT_ITEMMEMBERVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_message_root, LAYOUT_ITEMMESSAGEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_mine_drafts, LAYOUT_ITEMMINEDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_mine_drafts_ai, LAYOUT_ITEMMINEDRAFTSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_mine_drafts_uploading, LAYOUT_ITEMMINEDRAFTSUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_mine_series, LAYOUT_ITEMMINESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_mine_video, LAYOUT_ITEMMINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_mine_video_cache, LAYOUT_ITEMMINEVIDEOCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_new_fans, LAYOUT_ITEMNEWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_not_subscribe_layout, LAYOUT_ITEMNOTSUBSCRIBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_not_subscribe_top_layout, LAYOUT_ITEMNOTSUBSCRIBETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_relevance_layout, LAYOUT_ITEMRELEVANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_search_history_item, LAYOUT_ITEMSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_search_result_topic, LAYOUT_ITEMSEARCHRESULTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_search_result_user, LAYOUT_ITEMSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_search_result_video, LAYOUT_ITEMSEARCHRESULTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_search_suggest_layout, LAYOUT_ITEMSEARCHSUGGESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_series_cache, LAYOUT_ITEMSERIESCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_series_media_list, LAYOUT_ITEMSERIESMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_style_script, LAYOUT_ITEMSTYLESCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.layout_list_only, LAYOUT_LAYOUTLISTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.layout_member_price, LAYOUT_LAYOUTMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.layout_ui_alert, LAYOUT_LAYOUTUIALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.m_video_detail_info_empty, LAYOUT_MVIDEODETAILINFOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.m_video_detail_info_loading, LAYOUT_MVIDEODETAILINFOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.mine_applet_jump_layout, LAYOUT_MINEAPPLETJUMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.simple_tube_card_video_layout, LAYOUT_SIMPLETUBECARDVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.user_main_top_widget_layout, LAYOUT_USERMAINTOPWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.user_main_widget_layout, LAYOUT_USERMAINWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.weibo_binding_user_info_layout, LAYOUT_WEIBOBINDINGUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.widget_push_video_full_top, LAYOUT_WIDGETPUSHVIDEOFULLTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.widget_recommend_search_layout, LAYOUT_WIDGETRECOMMENDSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_adapter_category_list_item_view, LAYOUT_YXADAPTERCATEGORYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_adapter_category_menu_item_view, LAYOUT_YXADAPTERCATEGORYMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_adapter_detail_topic_card_view, LAYOUT_YXADAPTERDETAILTOPICCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_adapter_detail_topic_item_view, LAYOUT_YXADAPTERDETAILTOPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_adapter_discovery_grid_item_view, LAYOUT_YXADAPTERDISCOVERYGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_subscribe_channel_detail_item_view, LAYOUT_YXSUBSCRIBECHANNELDETAILITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_subscribe_head_item_view, LAYOUT_YXSUBSCRIBEHEADITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_subscribe_item_view, LAYOUT_YXSUBSCRIBEITEMVIEW);
    // The last put, for internal id 188. A layout that exists in R but has no put here gets 0 from
    // the lookup, so this mapper never binds it and returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yixia.youguo.R.layout.yx_subscribe_recommend_item_view, LAYOUT_YXSUBSCRIBERECOMMENDITEMVIEW);
  }

  /**
   * Resolves the binding for a single inflated root view. It looks up the internal id, requires a
   * tag on the view, and hands off to the block method that owns the id. For a layout id that is
   * not in the table it returns null without error. For a known layout it throws when the view has
   * no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the static block, get yields 0, which the next check
    // rejects. Example: an id from another module's layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched. An id of 0 skips straight to the final return null, so the
    // tag of a view from a foreign layout is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each case compares against the same object. A tag
      // that is not a String never equals a case's string literal, so such a view ends in
      // IllegalArgumentException rather than in a cast error.
      final Object tag = view.getTag();
      // For the single-view path this is the only place a null tag is rejected. It fails with a
      // plain RuntimeException before any block method runs, so a known layout without a tag never
      // reaches the per-layout messages below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Internal ids 1 to 50 land here. Example: id 24 for activity_main gives (24 - 1) / 50 = 23
      // / 50 = 0.
      if (block == 0) {
        return getDataBinderFirstBlock(component, view, localizedLayoutId, tag);
      }
      // Internal ids 51 to 100 land here. Example: id 77 for fragment_home gives 76 / 50 = 1.
      if (block == 1) {
        return getDataBinderSecondBlock(component, view, localizedLayoutId, tag);
      }
      // Internal ids 101 to 150 land here. Example: id 117 for fragment_video_details gives 116 /
      // 50 = 2.
      if (block == 2) {
        return getDataBinderThirdBlock(component, view, localizedLayoutId, tag);
      }
      // Internal ids 151 to 188 land here. Example: id 188 gives 187 / 50 = 3. The table holds no
      // id above 188, so the four checks cover every positive value the lookup can return.
      if (block == 3) {
        return getDataBinderFourthBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts unknown to this mapper and for any positive id without a branch above.
    // Callers must read null as "no binding from this mapper", not as a failure.
    return null;
  }

  /**
   * Serves internal ids 1 to 50. Each case accepts exactly one tag, "layout/<layout name>_0". Any
   * other tag throws IllegalArgumentException, which names the layout and repeats the received
   * tag. The method is public and final, so it can be called directly, but a direct caller must
   * pass a non-null tag and an id from this range.
   */
  public final ViewDataBinding getDataBinderFirstBlock(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels are the int constants, so adding a layout here means its constant must lie
    // between 1 and 50, or getDataBinder sends the id to another block.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the literal rather than on tag, so a tag of any type is compared
        // without a cast, and a mismatch simply falls through to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding receives the component given by the caller, which is passed through
          // unchanged, together with the root view whose tag has just been checked.
          return new AboutPageBinding(component, view);
        }
        // String concatenation calls toString on the tag, so the message shows whatever the view
        // carried. Example: a view tagged "layout/activity_main_0" and passed with this layout id
        // produces a message that names activity_about and quotes the activity_main tag.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new AccountSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIGENERATE: {
        if ("layout/activity_ai_generate_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_generate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIINPUTTEXT: {
        if ("layout/activity_ai_input_text_0".equals(tag)) {
          return new FragmentScriptEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEFRAGMENTLAYOUT: {
        if ("layout/activity_base_fragment_layout_0".equals(tag)) {
          return new TopWidgetFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEMODESEARCH: {
        if ("layout/activity_base_mode_search_0".equals(tag)) {
          return new SearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_mode_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICLIST: {
        if ("layout/activity_basic_list_0".equals(tag)) {
          return new TopNavigationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new BindPhoneBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECOVER: {
        if ("layout/activity_change_cover_0".equals(tag)) {
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATION: {
        if ("layout/activity_creation_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMMENULAYOUT: {
        if ("layout/activity_custom_menu_layout_0".equals(tag)) {
          return new FrameBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new SaveCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOMAINLIST: {
        if ("layout/activity_domain_list_0".equals(tag)) {
          return new TopBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_domain_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOMAINVERIFY: {
        if ("layout/activity_domain_verify_0".equals(tag)) {
          return new ActivityDomainVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_domain_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTS: {
        if ("layout/activity_drafts_0".equals(tag)) {
          // IndicatorPagerBindingImpl is a different class from IndicatorPagerBinding, which
          // fragment_search_result_root uses further down. Swapping the two names would attach the
          // wrong binding to a layout without any compile error, as long as both take
          // (DataBindingComponent, View).
          return new IndicatorPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSER: {
        if ("layout/activity_edit_user_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSLIST: {
        if ("layout/activity_fans_list_0".equals(tag)) {
          return new TopToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWVIDEOS: {
        if ("layout/activity_follow_videos_0".equals(tag)) {
          return new ActivityUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXMESSAGECHILD: {
        if ("layout/activity_index_message_child_0".equals(tag)) {
          return new ActivityIndexMessageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_message_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTLAYOUT: {
        if ("layout/activity_interest_layout_0".equals(tag)) {
          // The class is loaded by name through named(). If no class of that name can be loaded,
          // this case returns null even though the tag matched, so getDataBinder returns null for
          // activity_interest_layout instead of throwing.
          return named("app.binding2.RelevanceNavBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIDS: {
        if ("layout/activity_kids_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kids is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCOMMON: {
        if ("layout/activity_login_common_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new MagicIndicatorPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEKEEPS: {
        if ("layout/activity_mine_keeps_0".equals(tag)) {
          return new TopNavigationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_keeps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEVIDEOS: {
        if ("layout/activity_mine_videos_0".equals(tag)) {
          return new ManageBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWVERSION: {
        if ("layout/activity_new_version_0".equals(tag)) {
          return new VersionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDVERIFYPHONE: {
        if ("layout/activity_old_verify_phone_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new TopBgLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWCOVER: {
        if ("layout/activity_preview_cover_0".equals(tag)) {
          return new PreviewImportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          // Loaded by name as well. For activity_preview_video, a correct tag can still give null
          // when the named class cannot be loaded. Any other reflection failure surfaces from
          // named() as a RuntimeException.
          return named("app.binding2.ActivityCreationPreviewBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHVIDEO: {
        if ("layout/activity_push_video_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHVIDEOFULL: {
        if ("layout/activity_push_video_full_0".equals(tag)) {
          return new VideoWithTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_video_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          // The binding for activity_qrcode is constructed from an array of root views, so the
          // single root is wrapped in a one-element array. The same layout is also handled by the
          // View[] overload below, which passes the caller's whole array.
          return new TopNavigationBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALPERSONCERTIFICATION: {
        if ("layout/activity_real_person_certification_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new TopToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDCOMMENT: {
        if ("layout/activity_send_comment_0".equals(tag)) {
          return new EditInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIESCACHE: {
        if ("layout/activity_series_cache_0".equals(tag)) {
          return new QualityIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIESLIST: {
        if ("layout/activity_series_list_0".equals(tag)) {
          return new MagicIndicatorPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTPUBLISH: {
        if ("layout/activity_test_publish_0".equals(tag)) {
          return new ChooseCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDITNICKNAME: {
        if ("layout/activity_user_edit_nick_name_0".equals(tag)) {
          return new ActivityUserEditNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMAIN: {
        if ("layout/activity_user_main_0".equals(tag)) {
          return new FrameLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new SingleFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOEDIT: {
        if ("layout/activity_video_edit_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSELECTOR: {
        if ("layout/activity_video_selector_0".equals(tag)) {
          return new ToolbarContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELISTLAYOUT: {
        if ("layout/base_list_layout_0".equals(tag)) {
          return new SmartRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes an id outside 1 to 50. Through getDataBinder, each
    // id in this range matches one of the 50 cases above.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, from card_night_video_layout through fragment_push_video, under
   * the same tag rule as the first block. Five of its 50 cases build the binding through named()
   * instead of a constructor call, so those five can return null after a matching tag.
   */
  public final ViewDataBinding getDataBinderSecondBlock(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_CARDNIGHTVIDEOLAYOUT: {
        if ("layout/card_night_video_layout_0".equals(tag)) {
          // named() returns null rather than throwing when this class cannot be loaded.
          // card_night_video_layout can therefore be inflated with a correct tag and still get no
          // binding from this mapper.
          return named("app.binding2.NightVideoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for card_night_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAI: {
        if ("layout/dialog_ai_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITUSERPROFILE: {
        if ("layout/dialog_edit_user_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETGOODCOUNT: {
        if ("layout/dialog_get_good_count_0".equals(tag)) {
          return new ImageCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_good_count is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new LoadingDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTECTTIPS: {
        if ("layout/dialog_protect_tips_0".equals(tag)) {
          // dialog_protect_tips takes the same reflective route. An exception thrown inside the
          // binding's constructor reaches the caller as a RuntimeException whose cause is that
          // constructor's own exception.
          return named("app.binding2.PolicyDialogBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protect_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISHWORKS: {
        if ("layout/dialog_publish_works_0".equals(tag)) {
          return new AiCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_works is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELIEVEBINDING: {
        if ("layout/dialog_relieve_binding_0".equals(tag)) {
          return new DialogMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relieve_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEDRAFT: {
        if ("layout/dialog_save_draft_0".equals(tag)) {
          return new SaveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new ModeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOASTCACHE: {
        if ("layout/dialog_toast_cache_0".equals(tag)) {
          return new MsgActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new ViewMemberRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWECHATCOUPONCODE: {
        if ("layout/dialog_wechat_coupon_code_0".equals(tag)) {
          return new ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_coupon_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAISCRIPTEDIT: {
        if ("layout/fragment_ai_script_edit_0".equals(tag)) {
          return new ScriptEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_script_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAISCRIPTGENERATE: {
        if ("layout/fragment_ai_script_generate_0".equals(tag)) {
          return new VideoScriptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_script_generate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIVIDEOGENERATE: {
        if ("layout/fragment_ai_video_generate_0".equals(tag)) {
          return new FragmentAiVideoGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_video_generate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTOPICSLAYOUT: {
        if ("layout/fragment_all_topics_layout_0".equals(tag)) {
          return new MenuSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_topics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECOVER: {
        if ("layout/fragment_change_cover_0".equals(tag)) {
          return new VideoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSS: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new CommentPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAFTS: {
        if ("layout/fragment_drafts_0".equals(tag)) {
          return new BottomSmartListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSLIST: {
        if ("layout/fragment_fans_list_0".equals(tag)) {
          return new ConstraintIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWITEMLAYOUT: {
        if ("layout/fragment_follow_item_layout_0".equals(tag)) {
          // fragment_follow_item_layout is bound by reflection, which requires a public
          // constructor with parameters (DataBindingComponent, View). A class without that
          // constructor makes named() throw a RuntimeException instead of returning null.
          return named("app.binding2.FollowFragmentBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWLAYOUT: {
        if ("layout/fragment_follow_layout_0".equals(tag)) {
          return new RefreshListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWVIDEOS: {
        if ("layout/fragment_follow_videos_0".equals(tag)) {
          return new FollowPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREEN: {
        if ("layout/fragment_full_screen_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new TopNavigationPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEITEM: {
        if ("layout/fragment_home_item_0".equals(tag)) {
          // fragment_home_item also goes through named(). The result is cast to ViewDataBinding
          // there, so a class that loads but is of another type fails with ClassCastException
          // rather than returning null.
          return named("app.binding2.ListRefreshBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECLAYOUT: {
        if ("layout/fragment_home_rec_layout_0".equals(tag)) {
          return new FragmentHomeRecLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rec_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEXMESSAGE: {
        if ("layout/fragment_index_message_0".equals(tag)) {
          return new TopListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMTOPICLAYOUT: {
        if ("layout/fragment_item_topic_layout_0".equals(tag)) {
          return new SmartListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_topic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGGED: {
        if ("layout/fragment_logged_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logged is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGGED1: {
        if ("layout/fragment_logged1_0".equals(tag)) {
          return new MineFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logged1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINNOT: {
        if ("layout/fragment_login_not_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_not is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          // fragment_login_phone is reflective like the cases above. A null result here means the
          // class could not be loaded, while a wrong tag still throws IllegalArgumentException
          // before named() is called.
          return named("app.binding2.LoginPhoneBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERAPP: {
        if ("layout/fragment_member_app_0".equals(tag)) {
          return new TimeOutNavigationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERPC: {
        if ("layout/fragment_member_pc_0".equals(tag)) {
          return new LayoutTimeOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENULAYOUT: {
        if ("layout/fragment_menu_layout_0".equals(tag)) {
          return new NavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECHILD: {
        if ("layout/fragment_message_child_0".equals(tag)) {
          return new IncludedConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECOLLECTION: {
        if ("layout/fragment_mine_collection_0".equals(tag)) {
          return new ListBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILECHANGESUCCESS: {
        if ("layout/fragment_mobile_change_success_0".equals(tag)) {
          return new SubmitLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_change_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILENUMBER: {
        if ("layout/fragment_mobile_number_0".equals(tag)) {
          return new EditInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEVERIFY: {
        if ("layout/fragment_mobile_verify_0".equals(tag)) {
          return new CommentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTSUBSCRIBELAYOUT: {
        if ("layout/fragment_notsubscribe_layout_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notsubscribe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAY: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new PayDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYAI: {
        if ("layout/fragment_pay_ai_0".equals(tag)) {
          return new PayListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYERROR: {
        if ("layout/fragment_pay_error_0".equals(tag)) {
          return new DialogOkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYSUC: {
        if ("layout/fragment_pay_suc_0".equals(tag)) {
          return new PaySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHVIDEO: {
        if ("layout/fragment_push_video_0".equals(tag)) {
          return new ActivityPushVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_video is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes an id outside 51 to 100.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, from fragment_q_r_code_scan through item_mine_drafts_ai. Six
   * of its 50 cases load the binding class by name, and the rest call a constructor directly.
   */
  public final ViewDataBinding getDataBinderThirdBlock(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first of this block. The tag "layout/fragment_q_r_code_scan_0" must match
      // the resource name letter for letter, so it is a separate key from the
      // fragment_qrcode_web_login tag in the next case.
      case  LAYOUT_FRAGMENTQRCODESCAN: {
        if ("layout/fragment_q_r_code_scan_0".equals(tag)) {
          return new ScanBarcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_q_r_code_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODEWEBLOGIN: {
        if ("layout/fragment_qrcode_web_login_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode_web_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLYCOMMENT: {
        if ("layout/fragment_reply_comment_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSDKAD: {
        if ("layout/fragment_sdk_ad_0".equals(tag)) {
          return new SdkAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sdk_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDEFAULT: {
        if ("layout/fragment_search_default_0".equals(tag)) {
          return new HistorySuggestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_default is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          // fragment_search_history is bound through named(), while the next case builds
          // SearchBinding2 directly for fragment_search_main. The two layouts therefore behave
          // differently when a class is absent: only this one can return null.
          return named("app.binding2.SearchBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMAIN: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTROOT: {
        if ("layout/fragment_search_result_root_0".equals(tag)) {
          return new IndicatorPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFAD: {
        if ("layout/fragment_self_ad_0".equals(tag)) {
          // SplashAdBinding, used for fragment_self_ad, and SplashAdBindingImpl, used for
          // item_ad_self further down, are separate classes. Each layout must keep its own.
          return new SplashAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIESCACHE: {
        if ("layout/fragment_series_cache_0".equals(tag)) {
          return new CacheListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBE: {
        if ("layout/fragment_subscribe_0".equals(tag)) {
          // A reflective case: fragment_subscribe gets null when FollowUserFragmentBinding cannot
          // be loaded.
          return named("app.binding2.FollowUserFragmentBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBEPARENT: {
        if ("layout/fragment_subscribe_parent_0".equals(tag)) {
          return new ContainerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERPLAY: {
        if ("layout/fragment_theater_play_0".equals(tag)) {
          return new VideoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICDETAILLAYOUT: {
        if ("layout/fragment_topic_detail_layout_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMAIN: {
        if ("layout/fragment_user_main_0".equals(tag)) {
          return new UserMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILS: {
        if ("layout/fragment_video_details_0".equals(tag)) {
          // fragment_video_details and fragment_video_details_old, the next case, each load their
          // own class by name. Either one can return null independently of the other.
          return named("app.binding2.VideoDetailsBinding2", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILSOLD: {
        if ("layout/fragment_video_details_old_0".equals(tag)) {
          // The old details layout has its own tag. A root inflated from one of the two layouts
          // but passed with the other's layout id fails the tag check and throws.
          return named("app.binding2.VideoDetailsOldBinding2", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_details_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDIT: {
        if ("layout/fragment_video_edit_0".equals(tag)) {
          return new VideoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOINFO: {
        if ("layout/fragment_video_info_0".equals(tag)) {
          return new SingleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYITEM: {
        if ("layout/fragment_video_play_item_0".equals(tag)) {
          // fragment_video_play_item uses reflective construction and gives null when the named
          // class cannot be loaded.
          return named("app.binding2.VideoPlayerBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSERIES: {
        if ("layout/fragment_video_series_0".equals(tag)) {
          return new SeriesDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_series is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDE202211: {
        if ("layout/guide_2022_11_0".equals(tag)) {
          // guide_2022_11 is bound through named() like the other reflective cases in this block,
          // and its tag literal must match the resource name exactly.
          return named("app.binding2.LandscapeGuideBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for guide_2022_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEONEFINGERSWIPE: {
        if ("layout/guide_one_finger_swipe_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_one_finger_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSELF: {
        if ("layout/item_ad_self_0".equals(tag)) {
          return new SplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADUNIFIED: {
        if ("layout/item_ad_unified_0".equals(tag)) {
          return new NativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_unified is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGECOVER: {
        if ("layout/item_change_cover_0".equals(tag)) {
          return new VideoCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTANDREPLY: {
        if ("layout/item_comment_and_reply_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_and_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERHOTLAYOUT: {
        if ("layout/item_discover_hot_layout_0".equals(tag)) {
          return new VideoCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_hot_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERTHEMELAYOUT: {
        if ("layout/item_discover_theme_layout_0".equals(tag)) {
          return new ItemCollectTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_theme_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANSLIST: {
        if ("layout/item_fans_list_0".equals(tag)) {
          return new ItemFollowUserBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTSERIES: {
        if ("layout/item_fragment_series_0".equals(tag)) {
          return new LoadingRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCHLAYOUT: {
        if ("layout/item_hot_search_layout_0".equals(tag)) {
          return new HotSearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOSERIESGENERAL: {
        if ("layout/item_info_series_general_0".equals(tag)) {
          // VideoItemBinding2 here and VideoItemBinding3 in the next case are distinct classes for
          // the general and playing series item layouts. VideoItemBinding, without a digit, serves
          // item_relevance_layout in the fourth block.
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_series_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOSERIESPLAYING: {
        if ("layout/item_info_series_playing_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_series_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEANDCOLLECT: {
        if ("layout/item_like_and_collect_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_and_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGGEDHISTORY: {
        if ("layout/item_logged_history_0".equals(tag)) {
          return new ItemVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logged_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPAYLIST: {
        if ("layout/item_member_paylist_0".equals(tag)) {
          return new NameCheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_paylist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPRICE: {
        if ("layout/item_member_price_0".equals(tag)) {
          return new VipMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPRICEAI: {
        if ("layout/item_member_price_ai_0".equals(tag)) {
          return new MemberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_price_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPRICECONFIGAI: {
        if ("layout/item_member_price_config_ai_0".equals(tag)) {
          return new ItemVipPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_price_config_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPRIVILEGEAI: {
        if ("layout/item_member_privilege_ai_0".equals(tag)) {
          return new MineAppletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_privilege_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPRIVILEGEAIITEM: {
        if ("layout/item_member_privilege_ai_item_0".equals(tag)) {
          return new ItemCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_privilege_ai_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERRIGHT: {
        if ("layout/item_member_right_0".equals(tag)) {
          return new RightsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERRIGHTS: {
        if ("layout/item_member_rights_0".equals(tag)) {
          return new RightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERVIDEO: {
        if ("layout/item_member_video_0".equals(tag)) {
          return new ItemInfoSeriesGeneralImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERVIDEOS: {
        if ("layout/item_member_videos_0".equals(tag)) {
          return new SeriesVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEROOT: {
        if ("layout/item_message_root_0".equals(tag)) {
          return new MessageGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDRAFTS: {
        if ("layout/item_mine_drafts_0".equals(tag)) {
          return new ItemVideoCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEDRAFTSAI: {
        if ("layout/item_mine_drafts_ai_0".equals(tag)) {
          return new ItemVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_drafts_ai is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes an id outside 101 to 150.
    return null;
  }

  /**
   * Serves internal ids 151 to 188, the last 38 layouts, ending with
   * yx_subscribe_recommend_item_view. The range has room for ids up to 200 before a fifth block
   * method and a fifth branch in getDataBinder would be needed.
   */
  public final ViewDataBinding getDataBinderFourthBlock(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens this block, since (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMMINEDRAFTSUPLOADING: {
        if ("layout/item_mine_drafts_uploading_0".equals(tag)) {
          return new UploadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_drafts_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESERIES: {
        if ("layout/item_mine_series_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEVIDEO: {
        if ("layout/item_mine_video_0".equals(tag)) {
          return new PlayListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEVIDEOCACHE: {
        if ("layout/item_mine_video_cache_0".equals(tag)) {
          return new ItemVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_video_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFANS: {
        if ("layout/item_new_fans_0".equals(tag)) {
          return new ItemMessageFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTSUBSCRIBELAYOUT: {
        if ("layout/item_not_subscribe_layout_0".equals(tag)) {
          return new ItemFollowUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_subscribe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTSUBSCRIBETOPLAYOUT: {
        if ("layout/item_not_subscribe_top_layout_0".equals(tag)) {
          return new FansUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_subscribe_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEVANCELAYOUT: {
        if ("layout/item_relevance_layout_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relevance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYITEM: {
        if ("layout/item_search_history_item_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTTOPIC: {
        if ("layout/item_search_result_topic_0".equals(tag)) {
          // item_search_result_topic is bound by name and returns null when
          // ItemThemeCollectBinding cannot be loaded.
          return named("app.binding2.ItemThemeCollectBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTUSER: {
        if ("layout/item_search_result_user_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTVIDEO: {
        if ("layout/item_search_result_video_0".equals(tag)) {
          return new VideoFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTLAYOUT: {
        if ("layout/item_search_suggest_layout_0".equals(tag)) {
          return new ItemSearchClearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIESCACHE: {
        if ("layout/item_series_cache_0".equals(tag)) {
          return new MineVideoPlayingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIESMEDIALIST: {
        if ("layout/item_series_media_list_0".equals(tag)) {
          return new PlayingVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLESCRIPT: {
        if ("layout/item_style_script_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_script is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new GeneralMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTONLY: {
        if ("layout/layout_list_only_0".equals(tag)) {
          return new LayoutListOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_only is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERPRICE: {
        if ("layout/layout_member_price_0".equals(tag)) {
          return new ItemDiamondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUIALERT: {
        if ("layout/layout_ui_alert_0".equals(tag)) {
          return new DialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ui_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_MVIDEODETAILINFOEMPTY: {
        if ("layout/m_video_detail_info_empty_0".equals(tag)) {
          return new ItemTextContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for m_video_detail_info_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MVIDEODETAILINFOLOADING: {
        if ("layout/m_video_detail_info_loading_0".equals(tag)) {
          return new TagImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for m_video_detail_info_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEAPPLETJUMPLAYOUT: {
        if ("layout/mine_applet_jump_layout_0".equals(tag)) {
          return new ArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_applet_jump_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLETUBECARDVIDEOLAYOUT: {
        if ("layout/simple_tube_card_video_layout_0".equals(tag)) {
          // simple_tube_card_video_layout uses reflective construction through named(). named()
          // only looks for the (DataBindingComponent, View) constructor, so it cannot serve a
          // layout whose binding needs a View array.
          return named("app.binding2.VideoMediaInfoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tube_card_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMAINTOPWIDGETLAYOUT: {
        if ("layout/user_main_top_widget_layout_0".equals(tag)) {
          // user_main_top_widget_layout is the second layout whose binding is constructed from a
          // View array, so the single root is wrapped. The View[] overload below handles the call
          // with several roots.
          return new FollowItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for user_main_top_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMAINWIDGETLAYOUT: {
        if ("layout/user_main_widget_layout_0".equals(tag)) {
          return new FollowUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_main_widget_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIBOBINDINGUSERINFOLAYOUT: {
        if ("layout/weibo_binding_user_info_layout_0".equals(tag)) {
          return new IndustryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for weibo_binding_user_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPUSHVIDEOFULLTOP: {
        if ("layout/widget_push_video_full_top_0".equals(tag)) {
          return new ToolbarBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_push_video_full_top is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETRECOMMENDSEARCHLAYOUT: {
        if ("layout/widget_recommend_search_layout_0".equals(tag)) {
          return new RecommendSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_recommend_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YXADAPTERCATEGORYLISTITEMVIEW: {
        if ("layout/yx_adapter_category_list_item_view_0".equals(tag)) {
          return new YxAdapterCategoryListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_adapter_category_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXADAPTERCATEGORYMENUITEMVIEW: {
        if ("layout/yx_adapter_category_menu_item_view_0".equals(tag)) {
          return new SelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_adapter_category_menu_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXADAPTERDETAILTOPICCARDVIEW: {
        if ("layout/yx_adapter_detail_topic_card_view_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_adapter_detail_topic_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXADAPTERDETAILTOPICITEMVIEW: {
        if ("layout/yx_adapter_detail_topic_item_view_0".equals(tag)) {
          return new MarkTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_adapter_detail_topic_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXADAPTERDISCOVERYGRIDITEMVIEW: {
        if ("layout/yx_adapter_discovery_grid_item_view_0".equals(tag)) {
          return new NameTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_adapter_discovery_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXSUBSCRIBECHANNELDETAILITEMVIEW: {
        if ("layout/yx_subscribe_channel_detail_item_view_0".equals(tag)) {
          return new CardVideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_subscribe_channel_detail_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXSUBSCRIBEHEADITEMVIEW: {
        if ("layout/yx_subscribe_head_item_view_0".equals(tag)) {
          return new YxSubscribeHeadItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_subscribe_head_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_YXSUBSCRIBEITEMVIEW: {
        if ("layout/yx_subscribe_item_view_0".equals(tag)) {
          return new UserInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_subscribe_item_view is invalid. Received: " + tag);
      }
      // Id 188 is the highest internal id and the last case across all four blocks.
      case  LAYOUT_YXSUBSCRIBERECOMMENDITEMVIEW: {
        if ("layout/yx_subscribe_recommend_item_view_0".equals(tag)) {
          return new ItemNotSubscribeRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yx_subscribe_recommend_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes an id outside 151 to 188.
    return null;
  }

  /**
   * Handles layouts bound from several root views. Only activity_qrcode (internal id 36) and
   * user_main_top_widget_layout (internal id 175) are accepted, and every other known layout falls
   * through to null. Only the first view's tag is checked; the remaining views go to the binding
   * unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view path, with 0 again meaning the layout does not belong
    // to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root carries the tag that is checked. Example: with three views, only
      // views[0].getTag() is read.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag fails with RuntimeException, as in the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the block split, because only the two ids 36
      // and 175 have bindings built from several roots.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            // The caller's array reference is passed on, not the first element alone. This case
            // and the single-view case at activity_qrcode construct the same binding class.
            return new TopNavigationBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_USERMAINTOPWIDGETLAYOUT: {
          if ("layout/user_main_top_widget_layout_0".equals(tag)) {
            // The same tag rule applies: a mismatch throws IllegalArgumentException naming
            // user_main_top_widget_layout.
            return new FollowItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for user_main_top_widget_layout is invalid. Received: " + tag);
        }
      }
    }
    // Any other known layout, such as activity_main, returns null here even with a valid tag,
    // because its binding is built only from a single view.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. Returns 0 for a null tag and
   * for any string that is not a key of InnerLayoutIdLookup.sKeys, so 0 plays the same "not found"
   * role as in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns the same 0 as an unknown one instead of being
    // looked up in the HashMap.
    if (tag == null) {
      return 0;
    }
    // Reads a boxed Integer so that a missing key (null) can be told apart from a stored id.
    // Example: "layout/dialog_tip_0" yields the value of R.layout.dialog_tip.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the value is non-null, which prevents a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup.sKeys. Ids 0 to 28 map
   * to names, and any other id gives null. Example: 14 returns "name", and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so negative or too-large ids need
    // no separate range check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, in the order the add calls
   * appear. Eight are constructed directly and two are added through addNamed, so the list holds
   * eight, nine or ten mappers depending on which named classes can be loaded.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 equals the most entries the list can receive, so it never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from the data binding library is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Constructed directly, like the other plain add calls. The class must be present for this
    // method to compile and run, unlike the two addNamed entries.
    result.add(new com.ixrorel.yixiauserframework.DataBinderMapperImpl());
    // Added only when the class can be loaded. Otherwise addNamed adds nothing and the list
    // continues with the next mapper, so the list indexes of the later mappers shift down by one.
    addNamed(result, "com.yixia.dlna.DataBinderMapperImpl");
    // The second reflective entry, skipped under the same rule. A failure other than a missing
    // class throws RuntimeException and aborts the whole method, so the caller gets no partial
    // list.
    addNamed(result, "com.yixia.know.library.DataBinderMapperImpl");
    result.add(new com.yixia.module.common.core.DataBinderMapperImpl());
    result.add(new com.yixia.module.common.ui.DataBinderMapperImpl());
    result.add(new com.yixia.module.soldetor.DataBinderMapperImpl());
    result.add(new com.yixia.module.intercation.core.DataBinderMapperImpl());
    result.add(new com.yixia.module.teenager.ui.DataBinderMapperImpl());
    result.add(new com.yixia.module.video.core.DataBinderMapperImpl());
    // A new list of new mapper instances is built on every call; nothing here caches it between
    // calls.
    return result;
  }

  /**
   * Static table from binding-variable id to variable name, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 29 covers ids 0 through 28, so every entry fits without growing the array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all". The remaining names follow in alphabetical order with ids 1 to 28, so a
      // new variable inserted alphabetically shifts every later id by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "collectNum");
      sKeys.put(2, "collectStr");
      sKeys.put(3, "count");
      sKeys.put(4, "cover");
      sKeys.put(5, "dataBean");
      sKeys.put(6, "hotBean");
      sKeys.put(7, "isCollect");
      sKeys.put(8, "isSelect");
      sKeys.put(9, "isSubChannel");
      sKeys.put(10, "likenum");
      sKeys.put(11, "mark");
      sKeys.put(12, "media");
      sKeys.put(13, "message");
      sKeys.put(14, "name");
      sKeys.put(15, "remark");
      sKeys.put(16, "selectHit");
      sKeys.put(17, "selectTitle");
      sKeys.put(18, "themeBean");
      sKeys.put(19, "time");
      sKeys.put(20, "title");
      sKeys.put(21, "topic");
      sKeys.put(22, "total");
      sKeys.put(23, "user");
      sKeys.put(24, "userBean");
      sKeys.put(25, "userPageBean");
      sKeys.put(26, "videoNum");
      sKeys.put(27, "visible");
      // The last id is 28, so convertBrIdToString(29) or any larger id returns null.
      sKeys.put(28, "weibo");
    }
  }

  /**
   * Static table from root-view tag to layout resource id, read only by getLayoutId. Its keys
   * follow the "layout/<name>_0" pattern that the block methods compare against. A layout missing
   * here gets 0 from getLayoutId for its tag, while getDataBinder can still bind it by resource
   * id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 188 up to a table of 256 slots, whose resize threshold is 256
     * * 0.75 = 192. With 188 entries the map never resizes while the static block fills it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(188);

    static {
      // one tag-to-layout pair per layout
      sKeys.put("layout/activity_about_0", com.yixia.youguo.R.layout.activity_about);
      // Each value is the R.layout resource id, not the internal id. A result of getLayoutId can
      // therefore be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_account_security_0", com.yixia.youguo.R.layout.activity_account_security);
      sKeys.put("layout/activity_ai_generate_0", com.yixia.youguo.R.layout.activity_ai_generate);
      sKeys.put("layout/activity_ai_input_text_0", com.yixia.youguo.R.layout.activity_ai_input_text);
      sKeys.put("layout/activity_base_fragment_layout_0", com.yixia.youguo.R.layout.activity_base_fragment_layout);
      sKeys.put("layout/activity_base_mode_search_0", com.yixia.youguo.R.layout.activity_base_mode_search);
      sKeys.put("layout/activity_basic_list_0", com.yixia.youguo.R.layout.activity_basic_list);
      sKeys.put("layout/activity_bind_phone_0", com.yixia.youguo.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_cover_0", com.yixia.youguo.R.layout.activity_change_cover);
      sKeys.put("layout/activity_creation_0", com.yixia.youguo.R.layout.activity_creation);
      sKeys.put("layout/activity_custom_menu_layout_0", com.yixia.youguo.R.layout.activity_custom_menu_layout);
      sKeys.put("layout/activity_customer_0", com.yixia.youguo.R.layout.activity_customer);
      sKeys.put("layout/activity_domain_list_0", com.yixia.youguo.R.layout.activity_domain_list);
      sKeys.put("layout/activity_domain_verify_0", com.yixia.youguo.R.layout.activity_domain_verify);
      sKeys.put("layout/activity_drafts_0", com.yixia.youguo.R.layout.activity_drafts);
      sKeys.put("layout/activity_edit_user_0", com.yixia.youguo.R.layout.activity_edit_user);
      sKeys.put("layout/activity_fans_list_0", com.yixia.youguo.R.layout.activity_fans_list);
      sKeys.put("layout/activity_feedback_0", com.yixia.youguo.R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_videos_0", com.yixia.youguo.R.layout.activity_follow_videos);
      sKeys.put("layout/activity_index_message_child_0", com.yixia.youguo.R.layout.activity_index_message_child);
      sKeys.put("layout/activity_interest_layout_0", com.yixia.youguo.R.layout.activity_interest_layout);
      sKeys.put("layout/activity_kids_0", com.yixia.youguo.R.layout.activity_kids);
      sKeys.put("layout/activity_login_common_0", com.yixia.youguo.R.layout.activity_login_common);
      sKeys.put("layout/activity_main_0", com.yixia.youguo.R.layout.activity_main);
      sKeys.put("layout/activity_member_0", com.yixia.youguo.R.layout.activity_member);
      sKeys.put("layout/activity_mine_keeps_0", com.yixia.youguo.R.layout.activity_mine_keeps);
      sKeys.put("layout/activity_mine_videos_0", com.yixia.youguo.R.layout.activity_mine_videos);
      sKeys.put("layout/activity_new_version_0", com.yixia.youguo.R.layout.activity_new_version);
      sKeys.put("layout/activity_old_verify_phone_0", com.yixia.youguo.R.layout.activity_old_verify_phone);
      sKeys.put("layout/activity_pay_0", com.yixia.youguo.R.layout.activity_pay);
      sKeys.put("layout/activity_preview_cover_0", com.yixia.youguo.R.layout.activity_preview_cover);
      sKeys.put("layout/activity_preview_video_0", com.yixia.youguo.R.layout.activity_preview_video);
      sKeys.put("layout/activity_privacy_setting_0", com.yixia.youguo.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_push_video_0", com.yixia.youguo.R.layout.activity_push_video);
      sKeys.put("layout/activity_push_video_full_0", com.yixia.youguo.R.layout.activity_push_video_full);
      sKeys.put("layout/activity_qrcode_0", com.yixia.youguo.R.layout.activity_qrcode);
      sKeys.put("layout/activity_real_person_certification_0", com.yixia.youguo.R.layout.activity_real_person_certification);
      sKeys.put("layout/activity_report_0", com.yixia.youguo.R.layout.activity_report);
      sKeys.put("layout/activity_search_0", com.yixia.youguo.R.layout.activity_search);
      sKeys.put("layout/activity_send_comment_0", com.yixia.youguo.R.layout.activity_send_comment);
      sKeys.put("layout/activity_series_cache_0", com.yixia.youguo.R.layout.activity_series_cache);
      sKeys.put("layout/activity_series_list_0", com.yixia.youguo.R.layout.activity_series_list);
      sKeys.put("layout/activity_setting_0", com.yixia.youguo.R.layout.activity_setting);
      sKeys.put("layout/activity_test_publish_0", com.yixia.youguo.R.layout.activity_test_publish);
      sKeys.put("layout/activity_user_edit_nick_name_0", com.yixia.youguo.R.layout.activity_user_edit_nick_name);
      sKeys.put("layout/activity_user_main_0", com.yixia.youguo.R.layout.activity_user_main);
      sKeys.put("layout/activity_video_details_0", com.yixia.youguo.R.layout.activity_video_details);
      sKeys.put("layout/activity_video_edit_0", com.yixia.youguo.R.layout.activity_video_edit);
      sKeys.put("layout/activity_video_selector_0", com.yixia.youguo.R.layout.activity_video_selector);
      sKeys.put("layout/base_list_layout_0", com.yixia.youguo.R.layout.base_list_layout);
      sKeys.put("layout/card_night_video_layout_0", com.yixia.youguo.R.layout.card_night_video_layout);
      sKeys.put("layout/dialog_ai_0", com.yixia.youguo.R.layout.dialog_ai);
      sKeys.put("layout/dialog_edit_user_profile_0", com.yixia.youguo.R.layout.dialog_edit_user_profile);
      sKeys.put("layout/dialog_get_good_count_0", com.yixia.youguo.R.layout.dialog_get_good_count);
      sKeys.put("layout/dialog_loading_0", com.yixia.youguo.R.layout.dialog_loading);
      sKeys.put("layout/dialog_protect_tips_0", com.yixia.youguo.R.layout.dialog_protect_tips);
      sKeys.put("layout/dialog_publish_works_0", com.yixia.youguo.R.layout.dialog_publish_works);
      sKeys.put("layout/dialog_relieve_binding_0", com.yixia.youguo.R.layout.dialog_relieve_binding);
      sKeys.put("layout/dialog_save_draft_0", com.yixia.youguo.R.layout.dialog_save_draft);
      sKeys.put("layout/dialog_tip_0", com.yixia.youguo.R.layout.dialog_tip);
      sKeys.put("layout/dialog_toast_cache_0", com.yixia.youguo.R.layout.dialog_toast_cache);
      sKeys.put("layout/dialog_vip_0", com.yixia.youguo.R.layout.dialog_vip);
      sKeys.put("layout/dialog_wechat_coupon_code_0", com.yixia.youguo.R.layout.dialog_wechat_coupon_code);
      sKeys.put("layout/fragment_ai_script_edit_0", com.yixia.youguo.R.layout.fragment_ai_script_edit);
      sKeys.put("layout/fragment_ai_script_generate_0", com.yixia.youguo.R.layout.fragment_ai_script_generate);
      sKeys.put("layout/fragment_ai_video_generate_0", com.yixia.youguo.R.layout.fragment_ai_video_generate);
      sKeys.put("layout/fragment_all_topics_layout_0", com.yixia.youguo.R.layout.fragment_all_topics_layout);
      sKeys.put("layout/fragment_change_cover_0", com.yixia.youguo.R.layout.fragment_change_cover);
      sKeys.put("layout/fragment_discover_0", com.yixia.youguo.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discuss_0", com.yixia.youguo.R.layout.fragment_discuss);
      sKeys.put("layout/fragment_drafts_0", com.yixia.youguo.R.layout.fragment_drafts);
      sKeys.put("layout/fragment_fans_list_0", com.yixia.youguo.R.layout.fragment_fans_list);
      sKeys.put("layout/fragment_follow_item_layout_0", com.yixia.youguo.R.layout.fragment_follow_item_layout);
      sKeys.put("layout/fragment_follow_layout_0", com.yixia.youguo.R.layout.fragment_follow_layout);
      sKeys.put("layout/fragment_follow_videos_0", com.yixia.youguo.R.layout.fragment_follow_videos);
      sKeys.put("layout/fragment_full_screen_0", com.yixia.youguo.R.layout.fragment_full_screen);
      sKeys.put("layout/fragment_home_0", com.yixia.youguo.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", com.yixia.youguo.R.layout.fragment_home_item);
      sKeys.put("layout/fragment_home_rec_layout_0", com.yixia.youguo.R.layout.fragment_home_rec_layout);
      sKeys.put("layout/fragment_index_message_0", com.yixia.youguo.R.layout.fragment_index_message);
      sKeys.put("layout/fragment_item_topic_layout_0", com.yixia.youguo.R.layout.fragment_item_topic_layout);
      sKeys.put("layout/fragment_logged_0", com.yixia.youguo.R.layout.fragment_logged);
      sKeys.put("layout/fragment_logged1_0", com.yixia.youguo.R.layout.fragment_logged1);
      sKeys.put("layout/fragment_login_not_0", com.yixia.youguo.R.layout.fragment_login_not);
      sKeys.put("layout/fragment_login_phone_0", com.yixia.youguo.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_member_app_0", com.yixia.youguo.R.layout.fragment_member_app);
      sKeys.put("layout/fragment_member_pc_0", com.yixia.youguo.R.layout.fragment_member_pc);
      sKeys.put("layout/fragment_menu_layout_0", com.yixia.youguo.R.layout.fragment_menu_layout);
      sKeys.put("layout/fragment_message_child_0", com.yixia.youguo.R.layout.fragment_message_child);
      sKeys.put("layout/fragment_mine_0", com.yixia.youguo.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_collection_0", com.yixia.youguo.R.layout.fragment_mine_collection);
      sKeys.put("layout/fragment_mobile_change_success_0", com.yixia.youguo.R.layout.fragment_mobile_change_success);
      sKeys.put("layout/fragment_mobile_number_0", com.yixia.youguo.R.layout.fragment_mobile_number);
      sKeys.put("layout/fragment_mobile_verify_0", com.yixia.youguo.R.layout.fragment_mobile_verify);
      sKeys.put("layout/fragment_notsubscribe_layout_0", com.yixia.youguo.R.layout.fragment_notsubscribe_layout);
      sKeys.put("layout/fragment_pay_0", com.yixia.youguo.R.layout.fragment_pay);
      sKeys.put("layout/fragment_pay_ai_0", com.yixia.youguo.R.layout.fragment_pay_ai);
      sKeys.put("layout/fragment_pay_error_0", com.yixia.youguo.R.layout.fragment_pay_error);
      sKeys.put("layout/fragment_pay_suc_0", com.yixia.youguo.R.layout.fragment_pay_suc);
      sKeys.put("layout/fragment_push_video_0", com.yixia.youguo.R.layout.fragment_push_video);
      sKeys.put("layout/fragment_q_r_code_scan_0", com.yixia.youguo.R.layout.fragment_q_r_code_scan);
      sKeys.put("layout/fragment_qrcode_web_login_0", com.yixia.youguo.R.layout.fragment_qrcode_web_login);
      sKeys.put("layout/fragment_reply_comment_0", com.yixia.youguo.R.layout.fragment_reply_comment);
      sKeys.put("layout/fragment_sdk_ad_0", com.yixia.youguo.R.layout.fragment_sdk_ad);
      sKeys.put("layout/fragment_search_default_0", com.yixia.youguo.R.layout.fragment_search_default);
      sKeys.put("layout/fragment_search_history_0", com.yixia.youguo.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_main_0", com.yixia.youguo.R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_result_0", com.yixia.youguo.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_root_0", com.yixia.youguo.R.layout.fragment_search_result_root);
      sKeys.put("layout/fragment_self_ad_0", com.yixia.youguo.R.layout.fragment_self_ad);
      sKeys.put("layout/fragment_series_cache_0", com.yixia.youguo.R.layout.fragment_series_cache);
      sKeys.put("layout/fragment_subscribe_0", com.yixia.youguo.R.layout.fragment_subscribe);
      sKeys.put("layout/fragment_subscribe_parent_0", com.yixia.youguo.R.layout.fragment_subscribe_parent);
      sKeys.put("layout/fragment_theater_play_0", com.yixia.youguo.R.layout.fragment_theater_play);
      sKeys.put("layout/fragment_topic_detail_layout_0", com.yixia.youguo.R.layout.fragment_topic_detail_layout);
      sKeys.put("layout/fragment_user_main_0", com.yixia.youguo.R.layout.fragment_user_main);
      sKeys.put("layout/fragment_video_details_0", com.yixia.youguo.R.layout.fragment_video_details);
      sKeys.put("layout/fragment_video_details_old_0", com.yixia.youguo.R.layout.fragment_video_details_old);
      sKeys.put("layout/fragment_video_edit_0", com.yixia.youguo.R.layout.fragment_video_edit);
      sKeys.put("layout/fragment_video_info_0", com.yixia.youguo.R.layout.fragment_video_info);
      sKeys.put("layout/fragment_video_play_item_0", com.yixia.youguo.R.layout.fragment_video_play_item);
      sKeys.put("layout/fragment_video_series_0", com.yixia.youguo.R.layout.fragment_video_series);
      sKeys.put("layout/guide_2022_11_0", com.yixia.youguo.R.layout.guide_2022_11);
      sKeys.put("layout/guide_one_finger_swipe_0", com.yixia.youguo.R.layout.guide_one_finger_swipe);
      sKeys.put("layout/item_ad_self_0", com.yixia.youguo.R.layout.item_ad_self);
      sKeys.put("layout/item_ad_unified_0", com.yixia.youguo.R.layout.item_ad_unified);
      sKeys.put("layout/item_change_cover_0", com.yixia.youguo.R.layout.item_change_cover);
      sKeys.put("layout/item_comment_and_reply_0", com.yixia.youguo.R.layout.item_comment_and_reply);
      sKeys.put("layout/item_discover_hot_layout_0", com.yixia.youguo.R.layout.item_discover_hot_layout);
      sKeys.put("layout/item_discover_theme_layout_0", com.yixia.youguo.R.layout.item_discover_theme_layout);
      sKeys.put("layout/item_fans_list_0", com.yixia.youguo.R.layout.item_fans_list);
      sKeys.put("layout/item_fragment_series_0", com.yixia.youguo.R.layout.item_fragment_series);
      sKeys.put("layout/item_hot_search_layout_0", com.yixia.youguo.R.layout.item_hot_search_layout);
      sKeys.put("layout/item_info_series_general_0", com.yixia.youguo.R.layout.item_info_series_general);
      sKeys.put("layout/item_info_series_playing_0", com.yixia.youguo.R.layout.item_info_series_playing);
      sKeys.put("layout/item_like_and_collect_0", com.yixia.youguo.R.layout.item_like_and_collect);
      sKeys.put("layout/item_logged_history_0", com.yixia.youguo.R.layout.item_logged_history);
      sKeys.put("layout/item_member_paylist_0", com.yixia.youguo.R.layout.item_member_paylist);
      sKeys.put("layout/item_member_price_0", com.yixia.youguo.R.layout.item_member_price);
      sKeys.put("layout/item_member_price_ai_0", com.yixia.youguo.R.layout.item_member_price_ai);
      sKeys.put("layout/item_member_price_config_ai_0", com.yixia.youguo.R.layout.item_member_price_config_ai);
      sKeys.put("layout/item_member_privilege_ai_0", com.yixia.youguo.R.layout.item_member_privilege_ai);
      sKeys.put("layout/item_member_privilege_ai_item_0", com.yixia.youguo.R.layout.item_member_privilege_ai_item);
      sKeys.put("layout/item_member_right_0", com.yixia.youguo.R.layout.item_member_right);
      sKeys.put("layout/item_member_rights_0", com.yixia.youguo.R.layout.item_member_rights);
      sKeys.put("layout/item_member_video_0", com.yixia.youguo.R.layout.item_member_video);
      sKeys.put("layout/item_member_videos_0", com.yixia.youguo.R.layout.item_member_videos);
      sKeys.put("layout/item_message_root_0", com.yixia.youguo.R.layout.item_message_root);
      sKeys.put("layout/item_mine_drafts_0", com.yixia.youguo.R.layout.item_mine_drafts);
      sKeys.put("layout/item_mine_drafts_ai_0", com.yixia.youguo.R.layout.item_mine_drafts_ai);
      sKeys.put("layout/item_mine_drafts_uploading_0", com.yixia.youguo.R.layout.item_mine_drafts_uploading);
      sKeys.put("layout/item_mine_series_0", com.yixia.youguo.R.layout.item_mine_series);
      sKeys.put("layout/item_mine_video_0", com.yixia.youguo.R.layout.item_mine_video);
      sKeys.put("layout/item_mine_video_cache_0", com.yixia.youguo.R.layout.item_mine_video_cache);
      sKeys.put("layout/item_new_fans_0", com.yixia.youguo.R.layout.item_new_fans);
      sKeys.put("layout/item_not_subscribe_layout_0", com.yixia.youguo.R.layout.item_not_subscribe_layout);
      sKeys.put("layout/item_not_subscribe_top_layout_0", com.yixia.youguo.R.layout.item_not_subscribe_top_layout);
      sKeys.put("layout/item_relevance_layout_0", com.yixia.youguo.R.layout.item_relevance_layout);
      sKeys.put("layout/item_search_history_item_0", com.yixia.youguo.R.layout.item_search_history_item);
      sKeys.put("layout/item_search_result_topic_0", com.yixia.youguo.R.layout.item_search_result_topic);
      sKeys.put("layout/item_search_result_user_0", com.yixia.youguo.R.layout.item_search_result_user);
      sKeys.put("layout/item_search_result_video_0", com.yixia.youguo.R.layout.item_search_result_video);
      sKeys.put("layout/item_search_suggest_layout_0", com.yixia.youguo.R.layout.item_search_suggest_layout);
      sKeys.put("layout/item_series_cache_0", com.yixia.youguo.R.layout.item_series_cache);
      sKeys.put("layout/item_series_media_list_0", com.yixia.youguo.R.layout.item_series_media_list);
      sKeys.put("layout/item_style_script_0", com.yixia.youguo.R.layout.item_style_script);
      sKeys.put("layout/item_system_message_0", com.yixia.youguo.R.layout.item_system_message);
      sKeys.put("layout/layout_list_only_0", com.yixia.youguo.R.layout.layout_list_only);
      sKeys.put("layout/layout_member_price_0", com.yixia.youguo.R.layout.layout_member_price);
      sKeys.put("layout/layout_ui_alert_0", com.yixia.youguo.R.layout.layout_ui_alert);
      sKeys.put("layout/m_video_detail_info_empty_0", com.yixia.youguo.R.layout.m_video_detail_info_empty);
      sKeys.put("layout/m_video_detail_info_loading_0", com.yixia.youguo.R.layout.m_video_detail_info_loading);
      sKeys.put("layout/mine_applet_jump_layout_0", com.yixia.youguo.R.layout.mine_applet_jump_layout);
      sKeys.put("layout/simple_tube_card_video_layout_0", com.yixia.youguo.R.layout.simple_tube_card_video_layout);
      sKeys.put("layout/user_main_top_widget_layout_0", com.yixia.youguo.R.layout.user_main_top_widget_layout);
      sKeys.put("layout/user_main_widget_layout_0", com.yixia.youguo.R.layout.user_main_widget_layout);
      sKeys.put("layout/weibo_binding_user_info_layout_0", com.yixia.youguo.R.layout.weibo_binding_user_info_layout);
      sKeys.put("layout/widget_push_video_full_top_0", com.yixia.youguo.R.layout.widget_push_video_full_top);
      sKeys.put("layout/widget_recommend_search_layout_0", com.yixia.youguo.R.layout.widget_recommend_search_layout);
      sKeys.put("layout/yx_adapter_category_list_item_view_0", com.yixia.youguo.R.layout.yx_adapter_category_list_item_view);
      sKeys.put("layout/yx_adapter_category_menu_item_view_0", com.yixia.youguo.R.layout.yx_adapter_category_menu_item_view);
      sKeys.put("layout/yx_adapter_detail_topic_card_view_0", com.yixia.youguo.R.layout.yx_adapter_detail_topic_card_view);
      sKeys.put("layout/yx_adapter_detail_topic_item_view_0", com.yixia.youguo.R.layout.yx_adapter_detail_topic_item_view);
      sKeys.put("layout/yx_adapter_discovery_grid_item_view_0", com.yixia.youguo.R.layout.yx_adapter_discovery_grid_item_view);
      sKeys.put("layout/yx_subscribe_channel_detail_item_view_0", com.yixia.youguo.R.layout.yx_subscribe_channel_detail_item_view);
      sKeys.put("layout/yx_subscribe_head_item_view_0", com.yixia.youguo.R.layout.yx_subscribe_head_item_view);
      sKeys.put("layout/yx_subscribe_item_view_0", com.yixia.youguo.R.layout.yx_subscribe_item_view);
      // The 188th and last entry, matching the count in INTERNAL_LAYOUT_ID_LOOKUP and the internal
      // id range.
      sKeys.put("layout/yx_subscribe_recommend_item_view_0", com.yixia.youguo.R.layout.yx_subscribe_recommend_item_view);
    }
  }

  /**
   * The binding classes (and module mappers) that wait on views of areas not in the build yet are
   * named, not referenced, as androidx.databinding.DataBinderMapperImpl names the module mappers:
   * each layout is served as soon as its binding class is in the build.
   */
  private static ViewDataBinding named(String className, DataBindingComponent component, View view) {
    // Looks the class up by name, then finds its public constructor with parameters
    // (DataBindingComponent, View), then invokes it with the caller's component and root view. A
    // fresh lookup runs on every call, since nothing here caches the class or the constructor.
    try {
      // The cast is not covered by the catch clauses below, so a loaded class that is not a
      // ViewDataBinding throws ClassCastException to the caller.
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // Returning null tells the calling case, and through it getDataBinder, that no binding was
      // made. By this point the tag check has already passed, so a class that cannot be found
      // raises no exception at all.
      return null;
    } catch (ReflectiveOperationException e) {
      // ClassNotFoundException is itself a ReflectiveOperationException, so its catch must come
      // first or it would be handled here. For InvocationTargetException the cause is the
      // exception thrown by the binding's constructor, and it is rethrown wrapped only once.
      // NoSuchMethodException and IllegalAccessException normally have no cause, so the exception
      // itself is wrapped.
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
  }

  /**
   * When the named class can be loaded, creates a mapper from it and appends it to result; when it
   * cannot, adds nothing. The list passed in is changed in place, so the order of addNamed calls
   * decides where a mapper sits.
   */
  private static void addNamed(List<DataBinderMapper> result, String className) {
    // Uses the declared no-argument constructor. The cast to DataBinderMapper happens before add,
    // so a loaded class of another type throws ClassCastException and leaves result unchanged.
    try {
      result.add((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
    } catch (ClassNotFoundException e) {
      // not in the build yet
    } catch (ReflectiveOperationException e) {
      // Unlike named(), this wraps the whole exception without unwrapping its cause. A failure
      // inside the mapper's constructor therefore surfaces as RuntimeException, then
      // InvocationTargetException, then the original exception.
      throw new RuntimeException(e);
    }
  }
}

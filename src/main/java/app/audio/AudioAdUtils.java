/*
 * Gathers unrelated static helpers in one final class: MPEG audio frame-header decoding, hex-digit
 * decoding, precondition checks, a conversion between lists of bt1 and g4_2 objects, and many
 * Android attribute-id arrays. computeFrameSize and samplesPerFrame read the same 32-bit header
 * word and reject exactly the same headers with -1, so a caller must test for -1 before using
 * either result. buildAdSignals and toSignalResult are the only methods that touch bt1 and g4_2.
 * The two instance methods implement the interfaces kv1 and u0_2; no method reads or writes
 * instance state.
 */
package app.audio;

import android.content.Context;


import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.kv1;
import com.google.android.gms.internal.measurement.bc_2;
import com.google.android.gms.internal.measurement.cc_2;

import e6.g4_2;

import g6.c1_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import u7.u0_2;
import u7.w0_2;

import x5.e_2;

/**
 * Has no instance fields, so INSTANCE and DEFAULT_INSTANCE behave the same and either can be
 * shared between callers and threads without setup.
 */
public final class AudioAdUtils implements kv1, u0_2 {
    /**
     * Position matters in every attribute array here: a TypedArray from
     * Context.obtainStyledAttributes with this array returns keylines at index 0 and
     * statusBarBackground at index 1, so reordering entries shifts every index a reader uses.
     */
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {com.evtalix.weather.R.attr.keylines,
            com.evtalix.weather.R.attr.statusBarBackground};
    /**
     * Mixes one platform id (layout_gravity, index 0) with app ids, so any index paired with this
     * array counts that platform entry first; inserting an entry means renumbering every later
     * index.
     */
    public static final int[] COORDINATOR_LAYOUT_LAYOUT_ATTRS = {android.R.attr.layout_gravity,
            com.evtalix.weather.R.attr.layout_anchor, com.evtalix.weather.R.attr.layout_anchorGravity,
            com.evtalix.weather.R.attr.layout_behavior, com.evtalix.weather.R.attr.layout_dodgeInsetEdges,
            com.evtalix.weather.R.attr.layout_insetEdge, com.evtalix.weather.R.attr.layout_keyline};
    /**
     * Listed as Layer I, Layer II, then the general MPEG audio type.
     */
    public static final String[] MPEG_AUDIO_MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the two sample-rate bits of a header (bits 10 and 11). The values are MPEG-1
     * rates; computeFrameSize halves them for MPEG-2 and quarters them for MPEG-2.5, so index 1
     * gives 48000, 24000 or 12000. Index 3 is reserved and is rejected before any lookup.
     */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    /**
     * Bits per second for header bitrate indices 1 to 14, stored at slot index-1 because index 0
     * (free format) and 15 (invalid) are rejected earlier; used only for MPEG-1 Layer I.
     */
    public static final int[] MPEG1_LAYER1_BITRATES = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000,
            288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] MPEG2_LAYER1_BITRATES = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000, 176000, 192000, 224000, 256000};
    /**
     * MPEG-1 Layer II bitrates, index-1 layout.
     */
    public static final int[] MPEG1_LAYER2_BITRATES = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000, 384000};
    /**
     * MPEG-1 Layer III bitrates, index-1 layout; index 9 maps to slot 8, which is 128000.
     */
    public static final int[] MPEG1_LAYER3_BITRATES = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000};
    /**
     * Shared by Layer II and Layer III outside MPEG-1, so that branch of computeFrameSize needs
     * one table and varies only the frame coefficient.
     */
    public static final int[] MPEG2_LAYER2_LAYER3_BITRATES = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000};
    public static final ji0 FIXED_SCHEDULER = new ji0(1);
    public static final AudioAdUtils INSTANCE = new AudioAdUtils();
    /**
     * Each value read from a TypedArray built with this array sits at the same index as its
     * attribute here, for example background at 0 and title at 27.
     */
    public static final int[] ACTION_BAR_ATTRS = {com.evtalix.weather.R.attr.background,
            com.evtalix.weather.R.attr.backgroundSplit, com.evtalix.weather.R.attr.backgroundStacked,
            com.evtalix.weather.R.attr.contentInsetEnd, com.evtalix.weather.R.attr.contentInsetEndWithActions,
            com.evtalix.weather.R.attr.contentInsetLeft, com.evtalix.weather.R.attr.contentInsetRight,
            com.evtalix.weather.R.attr.contentInsetStart,
            com.evtalix.weather.R.attr.contentInsetStartWithNavigation,
            com.evtalix.weather.R.attr.customNavigationLayout, com.evtalix.weather.R.attr.displayOptions,
            com.evtalix.weather.R.attr.divider, com.evtalix.weather.R.attr.elevation,
            com.evtalix.weather.R.attr.height, com.evtalix.weather.R.attr.hideOnContentScroll,
            com.evtalix.weather.R.attr.homeAsUpIndicator, com.evtalix.weather.R.attr.homeLayout,
            com.evtalix.weather.R.attr.icon, com.evtalix.weather.R.attr.indeterminateProgressStyle,
            com.evtalix.weather.R.attr.itemPadding, com.evtalix.weather.R.attr.logo,
            com.evtalix.weather.R.attr.navigationMode, com.evtalix.weather.R.attr.popupTheme,
            com.evtalix.weather.R.attr.progressBarPadding, com.evtalix.weather.R.attr.progressBarStyle,
            com.evtalix.weather.R.attr.subtitle, com.evtalix.weather.R.attr.subtitleTextStyle,
            com.evtalix.weather.R.attr.title, com.evtalix.weather.R.attr.titleTextStyle};
    public static final int[] GRAVITY_ATTRS = {android.R.attr.layout_gravity};
    public static final int[] MIN_WIDTH_ATTRS = {android.R.attr.minWidth};
    public static final int[] ACTION_MODE_ATTRS = {com.evtalix.weather.R.attr.background,
            com.evtalix.weather.R.attr.backgroundSplit, com.evtalix.weather.R.attr.closeItemLayout,
            com.evtalix.weather.R.attr.height, com.evtalix.weather.R.attr.subtitleTextStyle,
            com.evtalix.weather.R.attr.titleTextStyle};
    public static final int[] ALERT_DIALOG_ATTRS = {android.R.attr.layout,
            com.evtalix.weather.R.attr.buttonIconDimen, com.evtalix.weather.R.attr.buttonPanelSideLayout,
            com.evtalix.weather.R.attr.listItemLayout, com.evtalix.weather.R.attr.listLayout,
            com.evtalix.weather.R.attr.multiChoiceItemLayout, com.evtalix.weather.R.attr.showTitle,
            com.evtalix.weather.R.attr.singleChoiceItemLayout};
    public static final int[] IMAGE_VIEW_ATTRS = {android.R.attr.src, com.evtalix.weather.R.attr.srcCompat,
            com.evtalix.weather.R.attr.tint, com.evtalix.weather.R.attr.tintMode};
    public static final int[] SEEK_BAR_ATTRS = {android.R.attr.thumb, com.evtalix.weather.R.attr.tickMark,
            com.evtalix.weather.R.attr.tickMarkTint, com.evtalix.weather.R.attr.tickMarkTintMode};
    /**
     * textAppearance comes first at index 0, followed by six drawable positions in the order top,
     * bottom, left, right, start, end.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Only index 0 is a platform id; drawable and font lookups through this array use the app's
     * compat attributes, not the platform ones listed in TEXT_APPEARANCE_ATTRS.
     */
    public static final int[] APPCOMPAT_TEXT_VIEW_ATTRS = {android.R.attr.textAppearance,
            com.evtalix.weather.R.attr.autoSizeMaxTextSize, com.evtalix.weather.R.attr.autoSizeMinTextSize,
            com.evtalix.weather.R.attr.autoSizePresetSizes, com.evtalix.weather.R.attr.autoSizeStepGranularity,
            com.evtalix.weather.R.attr.autoSizeTextType, com.evtalix.weather.R.attr.drawableBottomCompat,
            com.evtalix.weather.R.attr.drawableEndCompat, com.evtalix.weather.R.attr.drawableLeftCompat,
            com.evtalix.weather.R.attr.drawableRightCompat, com.evtalix.weather.R.attr.drawableStartCompat,
            com.evtalix.weather.R.attr.drawableTint, com.evtalix.weather.R.attr.drawableTintMode,
            com.evtalix.weather.R.attr.drawableTopCompat, com.evtalix.weather.R.attr.emojiCompatEnabled,
            com.evtalix.weather.R.attr.firstBaselineToTopHeight, com.evtalix.weather.R.attr.fontFamily,
            com.evtalix.weather.R.attr.fontVariationSettings, com.evtalix.weather.R.attr.lastBaselineToBottomHeight,
            com.evtalix.weather.R.attr.lineHeight, com.evtalix.weather.R.attr.textAllCaps,
            com.evtalix.weather.R.attr.textLocale};
    /**
     * The first two entries are platform ids (windowIsFloating, windowAnimationStyle), so the
     * index of any app attribute in this array counts those two before it.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.evtalix.weather.R.attr.actionBarDivider, com.evtalix.weather.R.attr.actionBarItemBackground,
            com.evtalix.weather.R.attr.actionBarPopupTheme, com.evtalix.weather.R.attr.actionBarSize,
            com.evtalix.weather.R.attr.actionBarSplitStyle, com.evtalix.weather.R.attr.actionBarStyle,
            com.evtalix.weather.R.attr.actionBarTabBarStyle, com.evtalix.weather.R.attr.actionBarTabStyle,
            com.evtalix.weather.R.attr.actionBarTabTextStyle, com.evtalix.weather.R.attr.actionBarTheme,
            com.evtalix.weather.R.attr.actionBarWidgetTheme, com.evtalix.weather.R.attr.actionButtonStyle,
            com.evtalix.weather.R.attr.actionDropDownStyle, com.evtalix.weather.R.attr.actionMenuTextAppearance,
            com.evtalix.weather.R.attr.actionMenuTextColor, com.evtalix.weather.R.attr.actionModeBackground,
            com.evtalix.weather.R.attr.actionModeCloseButtonStyle,
            com.evtalix.weather.R.attr.actionModeCloseContentDescription,
            com.evtalix.weather.R.attr.actionModeCloseDrawable, com.evtalix.weather.R.attr.actionModeCopyDrawable,
            com.evtalix.weather.R.attr.actionModeCutDrawable, com.evtalix.weather.R.attr.actionModeFindDrawable,
            com.evtalix.weather.R.attr.actionModePasteDrawable, com.evtalix.weather.R.attr.actionModePopupWindowStyle,
            com.evtalix.weather.R.attr.actionModeSelectAllDrawable,
            com.evtalix.weather.R.attr.actionModeShareDrawable, com.evtalix.weather.R.attr.actionModeSplitBackground,
            com.evtalix.weather.R.attr.actionModeStyle, com.evtalix.weather.R.attr.actionModeTheme,
            com.evtalix.weather.R.attr.actionModeWebSearchDrawable,
            com.evtalix.weather.R.attr.actionOverflowButtonStyle, com.evtalix.weather.R.attr.actionOverflowMenuStyle,
            com.evtalix.weather.R.attr.activityChooserViewStyle,
            com.evtalix.weather.R.attr.alertDialogButtonGroupStyle,
            com.evtalix.weather.R.attr.alertDialogCenterButtons, com.evtalix.weather.R.attr.alertDialogStyle,
            com.evtalix.weather.R.attr.alertDialogTheme, com.evtalix.weather.R.attr.autoCompleteTextViewStyle,
            com.evtalix.weather.R.attr.borderlessButtonStyle, com.evtalix.weather.R.attr.buttonBarButtonStyle,
            com.evtalix.weather.R.attr.buttonBarNegativeButtonStyle,
            com.evtalix.weather.R.attr.buttonBarNeutralButtonStyle,
            com.evtalix.weather.R.attr.buttonBarPositiveButtonStyle, com.evtalix.weather.R.attr.buttonBarStyle,
            com.evtalix.weather.R.attr.buttonStyle, com.evtalix.weather.R.attr.buttonStyleSmall,
            com.evtalix.weather.R.attr.checkboxStyle, com.evtalix.weather.R.attr.checkedTextViewStyle,
            com.evtalix.weather.R.attr.colorAccent, com.evtalix.weather.R.attr.colorBackgroundFloating,
            com.evtalix.weather.R.attr.colorButtonNormal, com.evtalix.weather.R.attr.colorControlActivated,
            com.evtalix.weather.R.attr.colorControlHighlight, com.evtalix.weather.R.attr.colorControlNormal,
            com.evtalix.weather.R.attr.colorError, com.evtalix.weather.R.attr.colorPrimary,
            com.evtalix.weather.R.attr.colorPrimaryDark, com.evtalix.weather.R.attr.colorSwitchThumbNormal,
            com.evtalix.weather.R.attr.controlBackground, com.evtalix.weather.R.attr.dialogCornerRadius,
            com.evtalix.weather.R.attr.dialogPreferredPadding, com.evtalix.weather.R.attr.dialogTheme,
            com.evtalix.weather.R.attr.dividerHorizontal, com.evtalix.weather.R.attr.dividerVertical,
            com.evtalix.weather.R.attr.dropDownListViewStyle,
            com.evtalix.weather.R.attr.dropdownListPreferredItemHeight, com.evtalix.weather.R.attr.editTextBackground,
            com.evtalix.weather.R.attr.editTextColor, com.evtalix.weather.R.attr.editTextStyle,
            com.evtalix.weather.R.attr.homeAsUpIndicator, com.evtalix.weather.R.attr.imageButtonStyle,
            com.evtalix.weather.R.attr.listChoiceBackgroundIndicator,
            com.evtalix.weather.R.attr.listChoiceIndicatorMultipleAnimated,
            com.evtalix.weather.R.attr.listChoiceIndicatorSingleAnimated,
            com.evtalix.weather.R.attr.listDividerAlertDialog, com.evtalix.weather.R.attr.listMenuViewStyle,
            com.evtalix.weather.R.attr.listPopupWindowStyle, com.evtalix.weather.R.attr.listPreferredItemHeight,
            com.evtalix.weather.R.attr.listPreferredItemHeightLarge,
            com.evtalix.weather.R.attr.listPreferredItemHeightSmall,
            com.evtalix.weather.R.attr.listPreferredItemPaddingEnd,
            com.evtalix.weather.R.attr.listPreferredItemPaddingLeft,
            com.evtalix.weather.R.attr.listPreferredItemPaddingRight,
            com.evtalix.weather.R.attr.listPreferredItemPaddingStart, com.evtalix.weather.R.attr.panelBackground,
            com.evtalix.weather.R.attr.panelMenuListTheme, com.evtalix.weather.R.attr.panelMenuListWidth,
            com.evtalix.weather.R.attr.popupMenuStyle, com.evtalix.weather.R.attr.popupWindowStyle,
            com.evtalix.weather.R.attr.radioButtonStyle, com.evtalix.weather.R.attr.ratingBarStyle,
            com.evtalix.weather.R.attr.ratingBarStyleIndicator, com.evtalix.weather.R.attr.ratingBarStyleSmall,
            com.evtalix.weather.R.attr.searchViewStyle, com.evtalix.weather.R.attr.seekBarStyle,
            com.evtalix.weather.R.attr.selectableItemBackground,
            com.evtalix.weather.R.attr.selectableItemBackgroundBorderless,
            com.evtalix.weather.R.attr.spinnerDropDownItemStyle, com.evtalix.weather.R.attr.spinnerStyle,
            com.evtalix.weather.R.attr.switchStyle, com.evtalix.weather.R.attr.textAppearanceLargePopupMenu,
            com.evtalix.weather.R.attr.textAppearanceListItem,
            com.evtalix.weather.R.attr.textAppearanceListItemSecondary,
            com.evtalix.weather.R.attr.textAppearanceListItemSmall,
            com.evtalix.weather.R.attr.textAppearancePopupMenuHeader,
            com.evtalix.weather.R.attr.textAppearanceSearchResultSubtitle,
            com.evtalix.weather.R.attr.textAppearanceSearchResultTitle,
            com.evtalix.weather.R.attr.textAppearanceSmallPopupMenu,
            com.evtalix.weather.R.attr.textColorAlertDialogListItem, com.evtalix.weather.R.attr.textColorSearchUrl,
            com.evtalix.weather.R.attr.toolbarNavigationButtonStyle, com.evtalix.weather.R.attr.toolbarStyle,
            com.evtalix.weather.R.attr.tooltipForegroundColor, com.evtalix.weather.R.attr.tooltipFrameBackground,
            com.evtalix.weather.R.attr.viewInflaterClass, com.evtalix.weather.R.attr.windowActionBar,
            com.evtalix.weather.R.attr.windowActionBarOverlay, com.evtalix.weather.R.attr.windowActionModeOverlay,
            com.evtalix.weather.R.attr.windowFixedHeightMajor, com.evtalix.weather.R.attr.windowFixedHeightMinor,
            com.evtalix.weather.R.attr.windowFixedWidthMajor, com.evtalix.weather.R.attr.windowFixedWidthMinor,
            com.evtalix.weather.R.attr.windowMinWidthMajor, com.evtalix.weather.R.attr.windowMinWidthMinor,
            com.evtalix.weather.R.attr.windowNoTitle};
    public static final int[] ALLOW_STACKING_ATTRS = {com.evtalix.weather.R.attr.allowStacking};
    public static final int[] CHECKBOX_ATTRS = {android.R.attr.checkMark, com.evtalix.weather.R.attr.checkMarkCompat,
            com.evtalix.weather.R.attr.checkMarkTint, com.evtalix.weather.R.attr.checkMarkTintMode};
    public static final int[] COMPOUND_BUTTON_ATTRS = {android.R.attr.button,
            com.evtalix.weather.R.attr.buttonCompat, com.evtalix.weather.R.attr.buttonTint,
            com.evtalix.weather.R.attr.buttonTintMode};
    public static final int[] LINEAR_LAYOUT_ATTRS = {android.R.attr.gravity, android.R.attr.orientation,
            android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
            com.evtalix.weather.R.attr.divider, com.evtalix.weather.R.attr.dividerPadding,
            com.evtalix.weather.R.attr.measureWithLargestChild, com.evtalix.weather.R.attr.showDividers};
    public static final int[] LIST_POPUP_ATTRS = {android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset};
    public static final int[] MENU_GROUP_ATTRS = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] MENU_ITEM_ATTRS = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.evtalix.weather.R.attr.actionLayout, com.evtalix.weather.R.attr.actionProviderClass,
            com.evtalix.weather.R.attr.actionViewClass, com.evtalix.weather.R.attr.alphabeticModifiers,
            com.evtalix.weather.R.attr.contentDescription, com.evtalix.weather.R.attr.iconTint,
            com.evtalix.weather.R.attr.iconTintMode, com.evtalix.weather.R.attr.numericModifiers,
            com.evtalix.weather.R.attr.showAsAction, com.evtalix.weather.R.attr.tooltipText};
    public static final int[] MENU_VIEW_ATTRS = {android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider,
            android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.evtalix.weather.R.attr.preserveIconSpacing, com.evtalix.weather.R.attr.subMenuArrow};
    public static final int[] POPUP_WINDOW_ATTRS = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.evtalix.weather.R.attr.overlapAnchor};
    public static final int[] BUTTON_BAR_ATTRS = {com.evtalix.weather.R.attr.paddingBottomNoButtons,
            com.evtalix.weather.R.attr.paddingTopNoTitle};
    public static final int[] SEARCH_VIEW_ATTRS = {android.R.attr.textAppearance, android.R.attr.focusable,
            android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType,
            android.R.attr.imeOptions, com.evtalix.weather.R.attr.animateMenuItems,
            com.evtalix.weather.R.attr.animateNavigationIcon, com.evtalix.weather.R.attr.autoShowKeyboard,
            com.evtalix.weather.R.attr.backHandlingEnabled, com.evtalix.weather.R.attr.backgroundTint,
            com.evtalix.weather.R.attr.closeIcon, com.evtalix.weather.R.attr.commitIcon,
            com.evtalix.weather.R.attr.defaultQueryHint, com.evtalix.weather.R.attr.goIcon,
            com.evtalix.weather.R.attr.headerLayout, com.evtalix.weather.R.attr.hideNavigationIcon,
            com.evtalix.weather.R.attr.iconifiedByDefault, com.evtalix.weather.R.attr.layout,
            com.evtalix.weather.R.attr.queryBackground, com.evtalix.weather.R.attr.queryHint,
            com.evtalix.weather.R.attr.searchHintIcon, com.evtalix.weather.R.attr.searchIcon,
            com.evtalix.weather.R.attr.searchPrefixText, com.evtalix.weather.R.attr.submitBackground,
            com.evtalix.weather.R.attr.suggestionRowLayout, com.evtalix.weather.R.attr.useDrawerArrowDrawable,
            com.evtalix.weather.R.attr.voiceIcon};
    public static final int[] SPINNER_ATTRS = {android.R.attr.entries, android.R.attr.popupBackground,
            android.R.attr.prompt, android.R.attr.dropDownWidth, com.evtalix.weather.R.attr.popupTheme};
    /**
     * Holds both the platform fontFamily (index 10) and the app fontFamily (index 12), so a reader
     * must pick the index that matches the namespace the value was set with.
     */
    public static final int[] TEXT_VIEW_ATTRS = {android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint,
            android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            com.evtalix.weather.R.attr.fontFamily, com.evtalix.weather.R.attr.fontVariationSettings,
            com.evtalix.weather.R.attr.textAllCaps, com.evtalix.weather.R.attr.textLocale};
    public static final int[] TOOLBAR_ATTRS = {android.R.attr.gravity, android.R.attr.minHeight,
            com.evtalix.weather.R.attr.buttonGravity, com.evtalix.weather.R.attr.collapseContentDescription,
            com.evtalix.weather.R.attr.collapseIcon, com.evtalix.weather.R.attr.contentInsetEnd,
            com.evtalix.weather.R.attr.contentInsetEndWithActions, com.evtalix.weather.R.attr.contentInsetLeft,
            com.evtalix.weather.R.attr.contentInsetRight, com.evtalix.weather.R.attr.contentInsetStart,
            com.evtalix.weather.R.attr.contentInsetStartWithNavigation, com.evtalix.weather.R.attr.logo,
            com.evtalix.weather.R.attr.logoDescription, com.evtalix.weather.R.attr.maxButtonHeight,
            com.evtalix.weather.R.attr.menu, com.evtalix.weather.R.attr.navigationContentDescription,
            com.evtalix.weather.R.attr.navigationIcon, com.evtalix.weather.R.attr.popupTheme,
            com.evtalix.weather.R.attr.subtitle, com.evtalix.weather.R.attr.subtitleTextAppearance,
            com.evtalix.weather.R.attr.subtitleTextColor, com.evtalix.weather.R.attr.title,
            com.evtalix.weather.R.attr.titleMargin, com.evtalix.weather.R.attr.titleMarginBottom,
            com.evtalix.weather.R.attr.titleMarginEnd, com.evtalix.weather.R.attr.titleMarginStart,
            com.evtalix.weather.R.attr.titleMarginTop, com.evtalix.weather.R.attr.titleMargins,
            com.evtalix.weather.R.attr.titleTextAppearance, com.evtalix.weather.R.attr.titleTextColor};
    /**
     * Like TEXT_VIEW_ATTRS, it carries a platform and an app id for the same concept: theme at
     * index 0 and at index 4.
     */
    public static final int[] THEMED_VIEW_ATTRS = {android.R.attr.theme, android.R.attr.focusable,
            com.evtalix.weather.R.attr.paddingEnd, com.evtalix.weather.R.attr.paddingStart,
            com.evtalix.weather.R.attr.theme};
    public static final int[] VIEW_BACKGROUND_ATTRS = {android.R.attr.background,
            com.evtalix.weather.R.attr.backgroundTint, com.evtalix.weather.R.attr.backgroundTintMode};
    /**
     * All three entries are platform ids, read at indices 0, 1 and 2.
     */
    public static final int[] VIEW_INCLUDE_ATTRS = {android.R.attr.id, android.R.attr.layout,
            android.R.attr.inflatedId};
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.evtalix.weather.R.attr.cardBackgroundColor, com.evtalix.weather.R.attr.cardCornerRadius,
            com.evtalix.weather.R.attr.cardElevation, com.evtalix.weather.R.attr.cardMaxElevation,
            com.evtalix.weather.R.attr.cardPreventCornerOverlap, com.evtalix.weather.R.attr.cardUseCompatPadding,
            com.evtalix.weather.R.attr.contentPadding, com.evtalix.weather.R.attr.contentPaddingBottom,
            com.evtalix.weather.R.attr.contentPaddingLeft, com.evtalix.weather.R.attr.contentPaddingRight,
            com.evtalix.weather.R.attr.contentPaddingTop};
    /**
     * Lowercase digits indexed by value 0 to 15. hexValue is the inverse and also accepts
     * uppercase, so HEX_DIGITS[hexValue('C')] yields 'c', not 'C'.
     */
    public static final char[] HEX_DIGITS = new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    /**
     * A second object, distinct from INSTANCE; with no instance fields the two act alike, but an
     * identity comparison between them is false.
     */
    public static final AudioAdUtils DEFAULT_INSTANCE = new AudioAdUtils();

    /**
     * Maps each bt1 to an e_2 in list order and passes the resulting array, with the given
     * context, to a new g4_2, so element order in the input is kept in the array. An empty list
     * gives a zero-length array; a null element throws NullPointerException when its c field is
     * read.
     */
    public static g4_2 buildAdSignals(Context context, List<bt1> orderedAdTypes) {
        ArrayList<e_2> adFormatList = new ArrayList<>();
        for (bt1 adType : orderedAdTypes) {
            // A set c flag substitutes the single shared e_2.p for a new object, and that
            // element's a and b values are not used.
            if (adType.c) {
                adFormatList.add(e_2.p);
                continue;
            }
            // Otherwise a and b are passed to the e_2 constructor in that order.
            adFormatList.add(new e_2(adType.a, adType.b));
        }
        // The array is presized to the list size, so toArray fills it directly instead of
        // allocating another.
        e_2[] signalArray = adFormatList.toArray(new e_2[adFormatList.size()]);
        return new g4_2(context, signalArray);
    }

    /**
     * Decodes a 32-bit MPEG audio frame header, packed with its first byte in the most significant
     * position, and returns the frame length in bytes derived from its version, layer, bitrate,
     * sample-rate and padding fields, or -1 when any field is reserved or unsupported. For
     * example, 0xFFFB9064 passes every check as MPEG-1 Layer III at bitrate index 9 and
     * sample-rate index 0.
     */
    public static int computeFrameSize(int sampleHeader) {
        // The top eleven bits must all be set (frame sync).
        boolean isValid = (sampleHeader & ~0x1fffff) == -2097152;
        if (!isValid) {
            return -1;
        }
        // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5; 1 is reserved and rejected here.
        int version = (sampleHeader >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        // Layer bits count down: 3 is Layer I, 2 is Layer II, 1 is Layer III; 0 is reserved.
        int layer = (sampleHeader >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (sampleHeader >>> 12) & 15;
        // Indices 0 and 15 fall through to the final -1, which leaves 1 to 14; subtracting one
        // maps them onto the 14-slot tables without going out of bounds.
        if (bitrateIndex != 0 && bitrateIndex != 15) {
            int sampleRateIndex = (sampleHeader >>> 10) & 3;
            if (sampleRateIndex == 3) {
                return -1;
            }
            // Scaling the MPEG-1 rate gives the real rate for the other versions: index 0 is 44100
            // for MPEG-1, 22050 for MPEG-2 and 11025 for MPEG-2.5. Integer division is exact for
            // all three table values.
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = (sampleHeader >>> 9) & 1;
            if (layer == 3) {
                int bitrate = version == 3 ? MPEG1_LAYER1_BITRATES[bitrateIndex - 1] : MPEG2_LAYER1_BITRATES[bitrateIndex - 1];
                return ((12 * bitrate) / sampleRate + padding) * 4;
            }
            int bitrate;
            // Only MPEG-1 has separate Layer II and Layer III tables.
            if (version == 3) {
                bitrate = layer == 2 ? MPEG1_LAYER2_BITRATES[bitrateIndex - 1] : MPEG1_LAYER3_BITRATES[bitrateIndex - 1];
            } else {
                bitrate = MPEG2_LAYER2_LAYER3_BITRATES[bitrateIndex - 1];
            }
            // Layer III outside MPEG-1 uses coefficient 72 instead of 144, which matches the
            // halved sample count (576 instead of 1152) in samplesPerFrame. For 0xFFFB9064, the
            // MPEG-1 branch calls d_2.a with 128000, 144, 44100 and 0.
            return version == 3 ? d_2.a(bitrate, 144, sampleRate, padding) : d_2.a(layer == 1 ? 72 : 144, bitrate, sampleRate, padding);
        }
        return -1;
    }

    /**
     * Checks only the first count entries, so later nulls go unnoticed. A count of zero checks
     * nothing, and a count larger than arr.length throws ArrayIndexOutOfBoundsException after the
     * in-range entries pass. The message names the first null index found.
     */
    public static void requireNonNullElements(int count, Object[] arr) {
        for (int index = 0; index < count; index++) {
            if (arr[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
    }

    /**
     * Signals a bad caller argument. The message is evaluated before the call even when condition
     * holds, so building an expensive string here costs time on every call.
     */
    public static void checkArgumentWithMessage(String errorMessage, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Same shape as checkArgumentWithMessage, but throws IllegalStateException so a caller can
     * tell an object in the wrong state apart from a bad argument.
     */
    public static void checkStateWithMessage(String errorMessage, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(errorMessage);
        }
    }

    @Override
    public Object zza_5() {
        List list = w0_2.a_4;
        return ((cc_2) bc_2.A.z.zza_3()).zza();
    }

    @Override
    public Object zza_3(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        c1_2.k("GMS AdRequest Signals: ");
        c1_2.k(json.toString(2));
        return json;
    }

    /**
     * Accepts 0-9, a-f and A-F, returning 0 to 15; for example 'B' and 'b' both give 11, and 'f'
     * gives 15. Any other character, including whitespace or a sign, throws
     * IllegalArgumentException naming the character.
     */
    public static final int hexValue(char charValue) {
        if ('0' <= charValue && '9' >= charValue) {
            return charValue - '0';
        }
        if ('a' <= charValue && 'f' >= charValue) {
            return (charValue - 'a') + 10;
        }
        if ('A' <= charValue && 'F' >= charValue) {
            return (charValue - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + charValue);
    }

    /**
     * Applies the same sync, version, layer, bitrate-index and sample-rate-index checks as
     * computeFrameSize and returns -1 for exactly the same headers. It then picks the count from
     * layer and version alone, without reading the bitrate or sample-rate values.
     */
    public static int samplesPerFrame(int sampleHeader) {
        // Widening to long sign-extends both sides, so this equality holds for exactly the same
        // headers as the int test in computeFrameSize.
        boolean isValid = ((long) (sampleHeader & -2097152)) == -2097152;
        if (!isValid) {
            return -1;
        }
        int mpegVersion = (sampleHeader >>> 19) & 3;
        if (mpegVersion == 1) {
            return -1;
        }
        int layer = (sampleHeader >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (sampleHeader >>> 12) & 15;
        // Unlike computeFrameSize, the reserved sample-rate index 3 is rejected inline here, since
        // the rate itself is not needed.
        if (bitrateIndex != 0 && bitrateIndex != 15 && (sampleHeader >>> 10 & 3) != 3) {
            return layer != 1 ? (layer != 2 ? 384 : 1152) : (mpegVersion == 3 ? 1152 : 576);
        }
        return -1;
    }

    /**
     * When H is set, the result is always bt1(-3, 0, true) and D and A are not read. Otherwise D
     * and A are passed with false, so the third argument tells the two cases apart.
     */
    public static bt1 toSignalResult(g4_2 response) {
        if (response.H) {
            return new bt1(-3, 0, true);
        } else {
            return new bt1(
                    response.D,
                    response.A,
                    false
            );
        }
    }

    /**
     * Bare form without a message: a failure shows only the stack trace, which is cheaper when no
     * message needs building.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Bare IllegalStateException counterpart of checkStateWithMessage; callers get no text, only
     * the throwing call site.
     */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}

/*
 * Defines every visual style as a static StyleSet field built once during class initialization,
 * and registers each in one Hashtable under the lowercase name passed to its constructor. The
 * static block builds shared backgrounds and borders first. initStyles and initMoreStyles then
 * create the styles so that any style embedding another comes after it, and initMoreStyles ends by
 * filling styleTable. findStyle builds selector-like keys from a widget's style keys, its name and
 * at most one parent, falls back to the plain name and then defaultStyle, and caches the answer in
 * styleTable. loadImage and clearCache manage a shared image cache.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The class holds only static state. The JVM runs the static initializer before any static method
 * here, so every style field and styleTable entry exists by the time findStyle, findStyleFor,
 * loadImage or clearCache first executes.
 */
public final class Styles {

	/**
	 * Font.getFont takes face, style and size as MIDP constants.
	 */
	public static final Font boldUnderlinedFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_SMALL);
	/**
	 * defaultFont asks for the same font as this one.
	 */
	public static final Font plainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * All four fonts use FACE_SYSTEM and SIZE_SMALL and differ only in the style bit mask. In MIDP
	 * STYLE_BOLD is 1 and STYLE_UNDERLINED is 4, so boldUnderlinedFont asks for style 1 | 4 = 5,
	 * boldFont for 1, and plainFont for STYLE_PLAIN, which is 0.
	 */
	public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static final Font defaultFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * These five fields are blank finals assigned in the static block rather than here, because
	 * the block must build them before it calls initStyles. Many styles pass the same object by
	 * reference, so each of these instances is shared among every StyleSet that names it.
	 */
	public static final Drawable focusBackground;
	public static final Drawable normalBackground;
	public static final Background focusBorder;
	public static final Background choiceBorder;
	public static final Background plainBorder;
	/**
	 * noBackground and noBorder are constant nulls. Passing them to a StyleSet constructor, as
	 * defaultStyle does, is the same as passing null directly, which most calls below do.
	 */
	public static final Drawable noBackground = null;
	public static final Background noBorder = null;
	/**
	 * appCanvas, activeComponent, midlet and screenManager are never assigned or read anywhere in
	 * this class, so they hold null until some other code stores a value.
	 */
	public static AppDisplay appCanvas;	
	/**
	 * Each StyleSet field from here down is assigned by initStyles or initMoreStyles. They are not
	 * final, so a later assignment would replace the field, but styleTable and any style that
	 * embedded the old object would keep pointing at the object stored during initialization.
	 */
	public static StyleSet defaultStyle;
	public static StyleSet inactiveTabStyle;
	public static StyleSet normalTextHeaderStyle;
	public static StyleSet browserTextItalicStyle;
	public static StyleSet normalTextStyle;
	public static StyleSet browserOptionItemStyle;
	public static StyleSet grayColorStyle;
	public static StyleSet headingTableStyle;
	public static StyleSet activeTabStyle;
	public static StyleSet menuStyle;
	public static StyleSet browserTextStyle;
	public static StyleSet browserChoiceGroupExclusiveStyle;
	public static StyleSet browserRadioStyle;
	public static StyleSet browserTextCodeStyle;
	public static StyleSet browserChoiceGroupMultipleStyle;
	public static StyleSet noDataMessageStyle;
	public static StyleSet browserTextBoldItalicStyle;
	public static StyleSet browserTextBoldStyle;
	public static StyleSet titleStyle;
	public static StyleSet browserOptionStyle;
	public static StyleSet scrollBarStyle;
	public static StyleSet browserStyle;
	public static StyleSet rssDescriptionAlertStyle;
	public static StyleSet alertContentStyle;
	public static StyleSet centeredCellStyle;
	public static StyleSet tabbedFormStyle;
	public static StyleSet myScreenStyle;
	public static StyleSet browserCheckBoxStyle;
	public static StyleSet horizontalChoiceStyle;
	public static StyleSet inningStatusStyle;
	public static StyleSet blueHeadingBackgroundStyle;
	public static StyleSet focusedStyle;
	public static StyleSet keyDimensionStyle;
	public static StyleSet keySpaceDimensionStyle;
	public static StyleSet keyBlankStyle;
	public static StyleSet keyboardStyle;
	public static StyleSet keyboardViewStyle;
	public static StyleSet keyboardViewHeaderStyle;
	public static StyleSet menuItemFocusedStyle;
	public static StyleSet menuItemPressedStyle;
	public static StyleSet keyPressedStyle;
	public static StyleSet keyFocusedStyle;
	public static StyleSet keySpacePressedStyle;
	public static StyleSet keySpaceFocusedStyle;
	public static StyleSet keyRowFocusedStyle;
	public static StyleSet keyboardViewSubmitFocusedStyle;
	public static StyleSet keyboardViewSubmitPressedStyle;
	public static StyleSet keyboardViewDisplayFocusedStyle;
	public static StyleSet myFocusedImageItemStyle;
	public static StyleSet tabBarFocusedStyle;
	public static StyleSet myFocusedStyle;
	public static StyleSet myFocusedNcStyle;
	public static StyleSet popupFocusStyle;
	public static StyleSet noFocusStyle;
	public static StyleSet noFocusDroppedStyle;
	public static StyleSet noFocusOutStyle;
	public static StyleSet noFocusFourStyle;
	public static StyleSet noFocusSixStyle;
	public static StyleSet myFocusedLiveStyle;
	public static StyleSet myFocusedPStyle;
	public static StyleSet myFocusedIndiaStyle;
	public static StyleSet myFocusedNewZealandStyle;
	public static StyleSet myFocusedAustraliaStyle;
	public static StyleSet myFocusedEnglandStyle;
	public static StyleSet myFocusedCanadaStyle;
	public static StyleSet myFocusedIrelandStyle;
	public static StyleSet myFocusedPakistanStyle;
	public static StyleSet myFocusedNetherlandStyle;
	public static StyleSet myFocusedSouthAfricaStyle;
	public static StyleSet myFocusedSriLankaStyle;
	public static StyleSet myFocusedWestIndiesStyle;
	public static StyleSet myFocusedZimbabweStyle;
	public static StyleSet myFocusedBangladeshStyle;
	public static StyleSet myFocusedKenyaStyle;
	public static StyleSet myFocusedIndiaPStyle;
	public static StyleSet myFocusedNewZealandPStyle;
	public static StyleSet myFocusedAustraliaPStyle;
	public static StyleSet myFocusedEnglandPStyle;
	public static StyleSet myFocusedCanadaPStyle;
	public static StyleSet myFocusedIrelandPStyle;
	public static StyleSet myFocusedPakistanPStyle;
	public static StyleSet myFocusedNetherlandPStyle;
	public static StyleSet myFocusedSouthAfricaPStyle;
	public static StyleSet myFocusedSriLankaPStyle;
	public static StyleSet myFocusedWestIndiesPStyle;
	public static StyleSet myFocusedZimbabwePStyle;
	public static StyleSet myFocusedBangladeshPStyle;
	public static StyleSet myFocusedKenyaPStyle;
	public static StyleSet defaultTableFocusedStyle;
	public static StyleSet messageAlertTitleStyle;
	public static StyleSet browserInputFocStyle;
	public static StyleSet browserLinkFocStyle;
	public static StyleSet browserChoiceGroupPopupFocusedStyle;
	public static StyleSet liveMatchChoiceGroupPakistanPStyle;
	public static StyleSet liveMatchChoiceGroupBangladeshStyle;
	public static StyleSet liveMatchChoiceGroupBangladeshPStyle;
	public static StyleSet browserChoiceGroupPopupStyle;
	public static StyleSet messageWaitStyle;
	public static StyleSet liveMatchChoiceGroupZimbabweStyle;
	public static StyleSet liveMatchChoiceGroupStyle;
	public static StyleSet liveMatchChoiceGroupPakistanStyle;
	public static StyleSet liveMatchChoiceGroupPStyle;
	public static StyleSet liveMatchChoiceGroupZimbabwePStyle;
	public static StyleSet defaultTableStyle;
	public static StyleSet liveMatchChoiceGroupNetherlandStyle;
	public static StyleSet liveMatchChoiceGroupSouthAfricaPStyle;
	public static StyleSet menuItemStyle;
	public static StyleSet choiceGroupCommentarySixStyle;
	public static StyleSet liveMatchChoiceGroupSouthAfricaStyle;
	public static StyleSet liveMatchChoiceGroupAustraliaStyle;
	public static StyleSet liveMatchChoiceGroupWestIndiesPStyle;
	public static StyleSet liveMatchChoiceGroupIrelandPStyle;
	public static StyleSet liveMatchChoiceGroupKenyaStyle;
	public static StyleSet choiceGroupCommentaryOutStyle;
	public static StyleSet liveMatchChoiceGroupSriLankaStyle;
	public static StyleSet liveMatchChoiceGroupNewZealandPStyle;
	public static StyleSet liveMatchChoiceGroupEnglandPStyle;
	public static StyleSet liveMatchChoiceGroupCanadaPStyle;
	public static StyleSet liveMatchChoiceGroupIrelandStyle;
	public static StyleSet imageItemStyle;
	public static StyleSet choiceGroupCommentaryFourStyle;
	public static StyleSet choiceGroupNonClickableStyle;
	public static StyleSet liveMatchChoiceGroupIndiaStyle;
	public static StyleSet liveMatchChoiceGroupEnglandStyle;
	public static StyleSet liveMatchChoiceGroupWestIndiesStyle;
	public static StyleSet tabBarStyle;
	public static StyleSet choiceGroupCommentaryStyle;
	public static StyleSet choiceGroupCommentaryDroppedStyle;
	public static StyleSet browserInputStyle;
	public static StyleSet browserLinkStyle;
	public static StyleSet linkLabelPopupStyle;
	public static StyleSet liveMatchChoiceGroupKenyaPStyle;
	public static StyleSet liveMatchChoiceGroupNewZealandStyle;
	public static StyleSet liveMatchChoiceGroupIndiaPStyle;
	public static StyleSet liveMatchChoiceGroupCanadaStyle;
	public static StyleSet linkLabelStyle;
	public static StyleSet liveMatchChoiceGroupNetherlandPStyle;
	public static StyleSet liveMatchChoiceGroupSriLankaPStyle;
	public static StyleSet highlightChoiceGroupPopupStyle;
	public static StyleSet liveMatchChoiceGroupAustraliaPStyle;
	public static StyleSet keyStyle;
	public static StyleSet keySpaceStyle;
	public static StyleSet keyShiftStyle;
	public static StyleSet keyDeleteStyle;
	public static StyleSet keyClearStyle;
	public static StyleSet keyAbcStyle;
	public static StyleSet key123Style;
	public static StyleSet keyRowStyle;
	public static StyleSet keyboardViewSubmitStyle;
	public static StyleSet keyboardViewDisplayStyle;
	
	/**
	 * Maps the lowercase style names, plus the path keys that findStyle writes back, to StyleSet
	 * objects. 150 is only the starting capacity; the table rehashes as entries are added. As a
	 * Hashtable it throws NullPointerException on a null key or a null value, so every put and get
	 * here needs non-null arguments.
	 */
	final static Hashtable styleTable = new Hashtable(150);
	/**
	 * Assigned from defaultStyle at the end of the static block and holding that same object.
	 * Assigning defaultStyle later does not change it.
	 */
	public static StyleSet fallbackStyle;
	public static Screen activeComponent;
	public static MIDlet midlet;
	public static ScreenManager screenManager;
	/**
	 * Starts null and is created by loadImage on its first call with useCache true. It maps the
	 * exact resource path string given to loadImage to the Image decoded from it. clearCache
	 * empties it but does not set it back to null.
	 */
	protected static Hashtable imageCache;
	/**
	 * okCommand and cancelCommand are built with the MIDP type constants Command.OK and
	 * Command.CANCEL and the numbers 2 and 3. Each is one shared instance created once at class
	 * initialization.
	 */
	public static final Command2 okCommand;
	public static final Command2 cancelCommand;
	
	static {
		// These lines must come before the init calls. Several styles read
		// Styles.normalBackground, Styles.plainBorder, Styles.focusBorder or Styles.choiceBorder
		// while being constructed, and a static blank final read from a method before its
		// assignment yields null. Moved below initStyles, those styles would silently get null
		// backgrounds or borders.
		focusBackground = new FillBackground(0xECFFEC, 4, 4);
		normalBackground = new FillBackground(0x4CB378, 4, 4);
		focusBorder = new BoxBorder(0x2554C7, 2, 5, 5);
		choiceBorder = new SolidBorder(0x828282, 1);
		plainBorder = new BoxBorder(0, 1, 5, 5);
		// initStyles must run first. initMoreStyles embeds StyleSet objects built there, for
		// example myFocusedPakistanStyle inside liveMatchChoiceGroupPakistanStyle and
		// keyPressedStyle inside keyStyle, and its registration block reads fields from both
		// methods.
		initStyles();
		initMoreStyles();
		// Placed after both init calls so that it copies the StyleSet assigned to defaultStyle. If
		// it ran earlier it would capture null.
		fallbackStyle = Styles.defaultStyle;
		okCommand = new Command2("OK", Command.OK, 2);
		cancelCommand = new Command2("Cancel", Command.CANCEL, 3);
	}
	
	/**
	 * The private constructor prevents instances; everything is reached through the static
	 * members.
	 */
	private Styles() {
	}
	
	/**
	 * Each StyleSet call takes a name string, an int, a background or null, a border or null, and
	 * a short array paired with an Object array of the same length, element for element;
	 * myScreenStyle passes null for both arrays instead. Where a value is another StyleSet field,
	 * that field is read at this moment, so line order matters: a style must appear below any
	 * style it embeds. Each name string is also the key registered in styleTable, so both must
	 * change together.
	 */
	private final static void initStyles() {
		// defaultStyle gets empty arrays rather than nulls. findStyle and findStyleFor return it
		// whenever no lookup matches, and fallbackStyle ends up holding this same object.
		defaultStyle = new StyleSet("default", 0, Styles.noBackground, Styles.noBorder, new short[0], new Object[0]);
		// inactiveTabStyle and activeTabStyle have identical short keys, Metrics values and
		// ShadowBorder arguments. activeTabStyle differs only in its int, 16 instead of 0, and in
		// having a Paint background where this one has null.
		inactiveTabStyle = new StyleSet("inactivetab", 0, null, new ShadowBorder(0x828282, 1), new short[] {-2, -3}, new Object[] {new Metrics(2, false), new Metrics(8, false)});
		// The literal "url( arialsmall.bmf )", spaces included, is repeated as a value in many
		// styles here. Each occurrence is a separate argument, so changing it means editing every
		// call that carries it.
		normalTextHeaderStyle = new StyleSet("normaltextheader", 2049, null, null, new short[] {38, -17, 88}, new Object[] {"url( arialsmall.bmf )", new ColorValue(0x2554C7, false), new LayoutTextPainter()});
		// The four browserText variants start with the same pair of key 209 and
		// StyleSet.FALSE_VALUE that the plain browser styles use alone, then add one MIDP font
		// constant. Here it is STYLE_ITALIC (2); the others use FACE_MONOSPACE, STYLE_BOLD |
		// STYLE_ITALIC (1 | 2 = 3), or STYLE_BOLD plus a ColorValue.
		browserTextItalicStyle = new StyleSet("browsertextitalic", 0, null, null, new short[] {209, -14}, new Object[] {StyleSet.FALSE_VALUE, new Integer(Font.STYLE_ITALIC)});
		normalTextStyle = new StyleSet("normaltext", 2049, null, null, new short[] {-2, 38, 88}, new Object[] {new Metrics(4, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		browserOptionItemStyle = new StyleSet("browseroptionitem", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		// grayColorStyle and noDataMessageStyle share the int 2051, STYLE_BOLD, Metrics(55, false)
		// and the trailing Integer 3. noDataMessageStyle also adds a ColorValue and uses
		// SIZE_LARGE where this style uses SIZE_MEDIUM.
		grayColorStyle = new StyleSet("graycolor", 2051, null, null, new short[] {-14, -15, -4, 388}, new Object[] {new Integer(Font.STYLE_BOLD), new Integer(Font.SIZE_MEDIUM), new Metrics(55, false), new Integer(3)});
		headingTableStyle = new StyleSet("headingtable", 1, null, null, new short[] {38, -14, -17, -15, 88}, new Object[] {"url( arialsmall.bmf )", new Integer(Font.STYLE_PLAIN), new ColorValue(0x054499, false), new Integer(Font.SIZE_SMALL), new LayoutTextPainter()});
		activeTabStyle = new StyleSet("activetab", 16, new Paint(new ColorValue(0x8DD2DC, false)), new ShadowBorder(0x828282, 1), new short[] {-2, -3}, new Object[] {new Metrics(2, false), new Metrics(8, false)});
		// menuStyle uses the shared normalBackground, which the static block has already built,
		// and creates a ScrollingPanel instance of its own. Its text values mirror those of
		// menuItemStyle in initMoreStyles: plain style, small size and the same ColorValue colour.
		menuStyle = new StyleSet("menu", 0, Styles.normalBackground, null, new short[] {261, -14, -17, -15, 16, 39}, new Object[] {StyleSet.TRUE_VALUE, new Integer(Font.STYLE_PLAIN), new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), new ColorValue(0xFF0000, false), new ScrollingPanel()});
		browserTextStyle = new StyleSet("browsertext", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		browserChoiceGroupExclusiveStyle = new StyleSet("browserchoicegroupexclusive", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		browserRadioStyle = new StyleSet("browserradio", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		browserTextCodeStyle = new StyleSet("browsertextcode", 0, null, null, new short[] {209, -16}, new Object[] {StyleSet.FALSE_VALUE, new Integer(Font.FACE_MONOSPACE)});
		browserChoiceGroupMultipleStyle = new StyleSet("browserchoicegroupmultiple", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		noDataMessageStyle = new StyleSet("nodatamessage", 2051, null, null, new short[] {-14, -17, -15, -4, 388}, new Object[] {new Integer(Font.STYLE_BOLD), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Metrics(55, false), new Integer(3)});
		browserTextBoldItalicStyle = new StyleSet("browsertextbolditalic", 0, null, null, new short[] {209, -14}, new Object[] {StyleSet.FALSE_VALUE, new Integer(Font.STYLE_BOLD | Font.STYLE_ITALIC)});
		browserTextBoldStyle = new StyleSet("browsertextbold", 0, null, null, new short[] {209, -14, -17}, new Object[] {StyleSet.FALSE_VALUE, new Integer(Font.STYLE_BOLD), new ColorValue(0, false)});
		// titleStyle builds its own Paint with the same colour as headingTableStyle's ColorValue.
		// The two are separate objects, so changing one leaves the other alone.
		titleStyle = new StyleSet("title", 2067, new Paint(new ColorValue(0x054499, false)), null, new short[] {-14, -17, -15, 388}, new Object[] {new Integer(Font.STYLE_BOLD), new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), new Integer(19)});
		browserOptionStyle = new StyleSet("browseroption", 2049, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		// Only scrollBarStyle pairs key 303 with TRUE_VALUE and key 123 with an Integer. Its last
		// Metrics is built with true, unlike the false-flagged ones before it in the same array.
		scrollBarStyle = new StyleSet("scrollbar", 0, new Paint(new ColorValue(0x6CC417, false)), null, new short[] {-9, 119, 303, 120, 123, 31}, new Object[] {new Metrics(5, false), new Metrics(5, false), StyleSet.TRUE_VALUE, new ColorValue(0, false), new Integer(2), new Metrics(80, true)});
		browserStyle = new StyleSet("browser", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		rssDescriptionAlertStyle = new StyleSet("rssdescriptionalert", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		alertContentStyle = new StyleSet("alertcontent", 0, null, null, new short[] {-14, -17, -15, 88}, new Object[] {new Integer(Font.STYLE_BOLD), new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_LARGE), new ShadowTextPainter()});
		centeredCellStyle = new StyleSet("centeredcell", 1, null, null, new short[] {38, 88}, new Object[] {"url( arialsmall.bmf )", new LayoutTextPainter()});
		// tabbedFormStyle and myScreenStyle each build their own ImageStyle from identical
		// arguments: the resource path "/screen1.png" and the anchor Graphics.HCENTER |
		// Graphics.VCENTER, which is 1 | 2 = 3 in MIDP. They are two distinct objects, not one
		// shared background.
		tabbedFormStyle = new StyleSet("tabbedform", 2067, new ImageStyle(0xFFFFFF, "/screen1.png", Graphics.HCENTER | Graphics.VCENTER, 0, 0), null, new short[] {-6, 153, 154}, new Object[] {new Metrics(0, false), new Integer(1), new Integer(1)});
		// myScreenStyle passes null for both arrays where defaultStyle passes empty ones.
		// myFocusedImageItemStyle and tabBarFocusedStyle do the same, so StyleSet receives null
		// arrays for these three.
		myScreenStyle = new StyleSet("myscreen", 0, new ImageStyle(0xFFFFFF, "/screen1.png", Graphics.HCENTER | Graphics.VCENTER, 0, 0), null, null, null);
		browserCheckBoxStyle = new StyleSet("browsercheckbox", 0, null, null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		horizontalChoiceStyle = new StyleSet("horizontalchoice", 2065, null, null, new short[] {-5, -4}, new Object[] {new Metrics(2, false), new Metrics(4, false)});
		inningStatusStyle = new StyleSet("inningstatus", 2051, null, null, new short[] {38, 88}, new Object[] {"url( arialsmall.bmf )", new LayoutTextPainter()});
		// blueHeadingBackgroundStyle is the only style here that combines a Paint background with
		// the shared plainBorder and no embedded StyleSet.
		blueHeadingBackgroundStyle = new StyleSet("blueheadingbackground", 2049, new Paint(new ColorValue(0x2554C7, false)), Styles.plainBorder, new short[] {-4, -14, 38, -17, -15, 88}, new Object[] {new Metrics(0, false), new Integer(Font.STYLE_PLAIN), "url( arialsmall.bmf )", new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), new LayoutTextPainter()});
		focusedStyle = new StyleSet("focused", 2065, null, null, new short[] {38, 88}, new Object[] {"url( arialsmall.bmf )", new LayoutTextPainter()});
		// keyDimensionStyle and keyBlankStyle are built from identical arguments under different
		// names, both with two Metrics(15, true). keySpaceDimensionStyle changes only the second
		// Metrics to 45, the same 15 and 45 pairing that the keyspace styles repeat under keys 144
		// and 58.
		keyDimensionStyle = new StyleSet("keydimension", 0, null, null, new short[] {144, 58}, new Object[] {new Metrics(15, true), new Metrics(15, true)});
		keySpaceDimensionStyle = new StyleSet("keyspacedimension", 0, null, null, new short[] {144, 58}, new Object[] {new Metrics(15, true), new Metrics(45, true)});
		keyBlankStyle = new StyleSet("keyblank", 0, null, null, new short[] {144, 58}, new Object[] {new Metrics(15, true), new Metrics(15, true)});
		// keyboardStyle and the key styles below build every Metrics they use as a new instance,
		// so each style owns its own Metrics objects even when the numbers match.
		keyboardStyle = new StyleSet("keyboard", 0, null, null, new short[] {-5, -4, -6}, new Object[] {new Metrics(3, true), new Metrics(3, true), new Metrics(0, false)});
		keyboardViewStyle = new StyleSet("keyboardview", 51, new Paint(new ColorValue(0xFFFFFF, false)), null, new short[] {-6}, new Object[] {new Metrics(0, false)});
		keyboardViewHeaderStyle = new StyleSet("keyboardviewheader", 0, null, null, new short[] {4, -6, 381}, new Object[] {new Integer(2), new Metrics(0, false), StyleSet.TRUE_VALUE});
		// menuItemFocusedStyle and menuItemPressedStyle are identical except for their names and
		// share the one focusBackground object. menuItemStyle in initMoreStyles embeds both, which
		// is why they are built here.
		menuItemFocusedStyle = new StyleSet("menuitemfocused", 2049, Styles.focusBackground, null, new short[] {-14, -17, -15, -4, 261}, new Object[] {new Integer(Font.STYLE_PLAIN), new ColorValue(0, false), new Integer(Font.SIZE_SMALL), new Metrics(1, false), StyleSet.TRUE_VALUE});
		menuItemPressedStyle = new StyleSet("menuitempressed", 2049, Styles.focusBackground, null, new short[] {-14, -17, -15, -4, 261}, new Object[] {new Integer(Font.STYLE_PLAIN), new ColorValue(0, false), new Integer(Font.SIZE_SMALL), new Metrics(1, false), StyleSet.TRUE_VALUE});
		// keyPressedStyle and keyFocusedStyle carry the same key pairs in a different order. The
		// pressed form adds a Paint background and swaps the ColorValue to 0xFFFFFF; the focused
		// form has no background and uses ColorValue 0. Every key style in initMoreStyles that
		// embeds them shares these two objects.
		keyPressedStyle = new StyleSet("keypressed", 51, new Paint(new ColorValue(0, false)), new DashedBorder(0, 1), new short[] {-17, -15, 32712, 388, 144, 58}, new Object[] {new ColorValue(0xFFFFFF, false), new Integer(Font.SIZE_LARGE), new Metrics(1, true), new Integer(51), new Metrics(15, true), new Metrics(15, true)});
		keyFocusedStyle = new StyleSet("keyfocused", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), new Metrics(15, true), new Metrics(15, true)});
		// The keyspace pressed and focused pair follows the same pattern as the key pair above but
		// drops the key 388 entry and uses 45 instead of 15 for its second Metrics.
		keySpacePressedStyle = new StyleSet("keyspacepressed", 51, new Paint(new ColorValue(0, false)), new DashedBorder(0, 1), new short[] {-17, -15, 32712, 144, 58}, new Object[] {new ColorValue(0xFFFFFF, false), new Integer(Font.SIZE_LARGE), new Metrics(1, true), new Metrics(15, true), new Metrics(45, true)});
		keySpaceFocusedStyle = new StyleSet("keyspacefocused", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Metrics(15, true), new Metrics(45, true)});
		// keyRowFocusedStyle creates its own Spacer instance. keyRowStyle later creates another,
		// so the two styles do not share one.
		keyRowFocusedStyle = new StyleSet("keyrowfocused", 3, null, null, new short[] {39, -6}, new Object[] {new Spacer(), new Metrics(0, false)});
		// The submit focused and pressed styles are built from identical arguments under different
		// names. keyboardViewSubmitStyle embeds both of them.
		keyboardViewSubmitFocusedStyle = new StyleSet("keyboardviewsubmitfocused", 48, null, new DashedBorder(0, 1), new short[] {32712, 144, 58, 388}, new Object[] {new Metrics(1, true), new Metrics(15, true), new Metrics(15, true), new Integer(51)});
		keyboardViewSubmitPressedStyle = new StyleSet("keyboardviewsubmitpressed", 48, null, new DashedBorder(0, 1), new short[] {32712, 144, 58, 388}, new Object[] {new Metrics(1, true), new Metrics(15, true), new Metrics(15, true), new Integer(51)});
		// keyboardViewDisplayFocusedStyle and keyboardViewDisplayStyle share the int 2096 and the
		// Integer values 49, 1 and 1. The unfocused one adds only the key 1 link to this style.
		keyboardViewDisplayFocusedStyle = new StyleSet("keyboardviewdisplayfocused", 2096, null, new DashedBorder(0, 1), new short[] {32712, 388, 369, 412}, new Object[] {new Metrics(1, true), new Integer(49), new Integer(1), new Integer(1)});
		// Both styles here carry only the shared focusBorder and null arrays. imageItemStyle and
		// tabBarStyle embed them from initMoreStyles.
		myFocusedImageItemStyle = new StyleSet("myfocusedimageitem", 2067, null, Styles.focusBorder, null, null);
		tabBarFocusedStyle = new StyleSet("tabbarfocused", 2048, null, Styles.focusBorder, null, null);
		// myFocusedStyle is the one that pairs key 191 with "/arrow.png"; the live and country
		// styles use "/arrowB.png" there. linkLabelStyle and linkLabelPopupStyle both embed this
		// object.
		myFocusedStyle = new StyleSet("myfocused", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 38, -2, -4, 12, 88}, new Object[] {"/arrow.png", "url( arialsmall.bmf )", new Metrics(1, false), new Metrics(2, false), "none", new LayoutTextPainter()});
		// myFocusedNcStyle has the same pairs as myFocusedStyle without the 191 image entry, and
		// in a different order. choiceGroupNonClickableStyle embeds it.
		myFocusedNcStyle = new StyleSet("myfocusednc", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {-2, -4, 12, 38, 88}, new Object[] {new Metrics(1, false), new Metrics(2, false), "none", "url( arialsmall.bmf )", new LayoutTextPainter()});
		popupFocusStyle = new StyleSet("popupfocus", 2049, new Paint(new ColorValue(0x2554C7, false)), Styles.focusBorder, new short[] {-14, -17, -15, -4}, new Object[] {new Integer(Font.STYLE_BOLD | Font.STYLE_UNDERLINED), new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), new Metrics(2, false)});
		// noFocusStyle is the base of a family. The dropped, out, four and six variants add a
		// leading key 190 pair with "/drop.png", "/out.png", "/four-runs.png" or "/six-runs.png",
		// and the matching choiceGroupCommentary styles embed each one.
		noFocusStyle = new StyleSet("nofocus", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {12, -5, -4, 38, 62, 88}, new Object[] {"none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		noFocusDroppedStyle = new StyleSet("nofocusdropped", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -5, -4, 38, 62, 88}, new Object[] {"/drop.png", "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		noFocusOutStyle = new StyleSet("nofocusout", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -5, -4, 38, 62, 88}, new Object[] {"/out.png", "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		noFocusFourStyle = new StyleSet("nofocusfour", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -5, -4, 38, 62, 88}, new Object[] {"/four-runs.png", "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		noFocusSixStyle = new StyleSet("nofocussix", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -5, -4, 38, 62, 88}, new Object[] {"/six-runs.png", "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		// myFocusedLiveStyle and myFocusedPStyle have the shape of the country styles without the
		// key 190 image. myFocusedPStyle also drops the 191 arrow entry.
		myFocusedLiveStyle = new StyleSet("myfocusedlive", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedPStyle = new StyleSet("myfocusedp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {12, -2, 38, 88}, new Object[] {"none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// The country styles share one array shape and differ only in the key 190 path. The paths
		// keep their mixed casing, such as "/india.jpg" beside "/Australia.jpg" and
		// "/IRELAND.jpg". Image.createImage, which loadImage calls, looks up resource names by
		// exact case, so a path passed there has to match its file name exactly.
		myFocusedIndiaStyle = new StyleSet("myfocusedindia", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/india.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedNewZealandStyle = new StyleSet("myfocusednewzealand", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/new-zealand.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedAustraliaStyle = new StyleSet("myfocusedaustralia", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/Australia.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedEnglandStyle = new StyleSet("myfocusedengland", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/England.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedCanadaStyle = new StyleSet("myfocusedcanada", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/canada.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedIrelandStyle = new StyleSet("myfocusedireland", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/IRELAND.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedPakistanStyle = new StyleSet("myfocusedpakistan", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/Pakistan.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedNetherlandStyle = new StyleSet("myfocusednetherland", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/netherlands.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedSouthAfricaStyle = new StyleSet("myfocusedsouthafrica", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/South-africa.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedSriLankaStyle = new StyleSet("myfocusedsrilanka", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/Sri-lanka.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedWestIndiesStyle = new StyleSet("myfocusedwestindies", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/West-indies.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// The name string here is "myfocusedzimbambwe", and the styleTable key is spelled the same
		// way. Any lookup by name has to use that exact spelling, as do the two liveMatch Zimbabwe
		// styles.
		myFocusedZimbabweStyle = new StyleSet("myfocusedzimbambwe", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/zimbabwe.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedBangladeshStyle = new StyleSet("myfocusedbangladesh", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/Bangladesh.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedKenyaStyle = new StyleSet("myfocusedkenya", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {191, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", "/kenya.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// The country P styles match their non-P siblings but omit the 191 "/arrowB.png" pair,
		// leaving five pairs. Each liveMatch P style embeds the matching one.
		myFocusedIndiaPStyle = new StyleSet("myfocusedindiap", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/india.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedNewZealandPStyle = new StyleSet("myfocusednewzealandp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/new-zealand.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedAustraliaPStyle = new StyleSet("myfocusedaustraliap", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/Australia.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedEnglandPStyle = new StyleSet("myfocusedenglandp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/England.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedCanadaPStyle = new StyleSet("myfocusedcanadap", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/canada.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedIrelandPStyle = new StyleSet("myfocusedirelandp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/IRELAND.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedPakistanPStyle = new StyleSet("myfocusedpakistanp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/Pakistan.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedNetherlandPStyle = new StyleSet("myfocusednetherlandp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/netherlands.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedSouthAfricaPStyle = new StyleSet("myfocusedsouthafricap", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/South-africa.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedSriLankaPStyle = new StyleSet("myfocusedsrilankap", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/Sri-lanka.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedWestIndiesPStyle = new StyleSet("myfocusedwestindiesp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/West-indies.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedZimbabwePStyle = new StyleSet("myfocusedzimbambwep", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/zimbabwe.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedBangladeshPStyle = new StyleSet("myfocusedbangladeshp", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/Bangladesh.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		myFocusedKenyaPStyle = new StyleSet("myfocusedkenyap", 2049, Styles.normalBackground, Styles.plainBorder, new short[] {190, 12, -2, 38, 88}, new Object[] {"/kenya.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// defaultTableFocusedStyle holds the same five key pairs as defaultTableStyle plus the
		// shared focusBorder. defaultTableStyle has no border and embeds this style under key 1.
		defaultTableFocusedStyle = new StyleSet("defaulttablefocused", 2051, null, Styles.focusBorder, new short[] {-14, -15, -2, -3, -4}, new Object[] {new Integer(Font.STYLE_PLAIN), new Integer(Font.SIZE_SMALL), new Metrics(5, false), new Metrics(3, false), new Metrics(2, false)});
		// messageAlertTitleStyle must exist before messageWaitStyle below, which embeds it under
		// key 2.
		messageAlertTitleStyle = new StyleSet("messagealerttitle", 0, null, null, new short[] {-9}, new Object[] {new Metrics(20, false)});
		// browserInputFocStyle and browserInputStyle each create their own BoxBorder. The two
		// differ in colour and in the second argument, 2 here against 1 there, with 10 and 10 in
		// both.
		browserInputFocStyle = new StyleSet("browserinputfoc", 2049, null, new BoxBorder(0x142850, 2, 10, 10), new short[] {-6, 209}, new Object[] {new Metrics(1, false), StyleSet.FALSE_VALUE});
		// browserLinkFocStyle repeats browserLinkStyle's pairs apart from the ColorValue, 0xFF0000
		// here against 0x5CB3FF there. browserLinkStyle embeds this style under key 1.
		browserLinkFocStyle = new StyleSet("browserlinkfoc", 0, null, null, new short[] {209, -10, -8, -14, -17}, new Object[] {StyleSet.FALSE_VALUE, new Metrics(1, false), new Metrics(1, false), new Integer(Font.STYLE_BOLD), new ColorValue(0xFF0000, false)});
		browserChoiceGroupPopupFocusedStyle = new StyleSet("browserchoicegrouppopupfocused", 0, new Paint(new ColorValue(0xC0C0C0, false)), null, new short[] {209}, new Object[] {StyleSet.FALSE_VALUE});
		// Each liveMatch country style takes the shared choiceBorder, no background, and embeds
		// the myFocused style of the same country and variant, with the same image path. It can
		// appear in either init method as long as it comes after that style. This P variant embeds
		// myFocusedPakistanPStyle from above.
		liveMatchChoiceGroupPakistanPStyle = new StyleSet("livematchchoicegrouppakistanp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/Pakistan.jpg", Styles.myFocusedPakistanPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupBangladeshStyle = new StyleSet("livematchchoicegroupbangladesh", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedBangladeshStyle, "/Bangladesh.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupBangladeshPStyle = new StyleSet("livematchchoicegroupbangladeshp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/Bangladesh.jpg", Styles.myFocusedBangladeshPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// Embeds browserChoiceGroupPopupFocusedStyle, built a few lines above, and builds its own
		// Paint, distinct from that style's grey Paint.
		browserChoiceGroupPopupStyle = new StyleSet("browserchoicegrouppopup", 0, new Paint(new ColorValue(0xFFFFFF, false)), null, new short[] {209, 1}, new Object[] {StyleSet.FALSE_VALUE, Styles.browserChoiceGroupPopupFocusedStyle});
		// messageWaitStyle is the only call here that puts a null into its value array, paired
		// with key 39, and the only one that builds a ColorValue from -1 with true. Its int 5171
		// is used by no other style.
		messageWaitStyle = new StyleSet("messagewait", 5171, null, null, new short[] {39, 16, 116, 2}, new Object[] {null, new ColorValue(-1, true), StyleSet.TRUE_VALUE, Styles.messageAlertTitleStyle});
		liveMatchChoiceGroupZimbabweStyle = new StyleSet("livematchchoicegroupzimbambwe", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedZimbabweStyle, "/zimbabwe.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// liveMatchChoiceGroupStyle embeds myFocusedLiveStyle. Unlike the country styles it has no
		// key 190 image.
		liveMatchChoiceGroupStyle = new StyleSet("livematchchoicegroup", 2049, null, Styles.choiceBorder, new short[] {191, 1, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedLiveStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
	}
	
	/**
	 * Builds the remaining styles, then registers styles in styleTable. Every StyleSet embedded
	 * here already exists, either from initStyles or from a line higher in this method. For
	 * example, keyStyle uses keyPressedStyle and keyFocusedStyle, and linkLabelStyle uses
	 * myFocusedStyle.
	 */
	private final static void initMoreStyles() {
		liveMatchChoiceGroupPakistanStyle = new StyleSet("livematchchoicegrouppakistan", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedPakistanStyle, "/Pakistan.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// liveMatchChoiceGroupPStyle lists its embedded myFocusedPStyle fourth rather than second.
		// The two arrays still line up element for element.
		liveMatchChoiceGroupPStyle = new StyleSet("livematchchoicegroupp", 2049, null, Styles.choiceBorder, new short[] {12, -2, 38, 1, 88}, new Object[] {"none", new Metrics(1, false), "url( arialsmall.bmf )", Styles.myFocusedPStyle, new LayoutTextPainter()});
		liveMatchChoiceGroupZimbabwePStyle = new StyleSet("livematchchoicegroupzimbambwep", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/zimbabwe.jpg", Styles.myFocusedZimbabwePStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// defaultTableStyle embeds defaultTableFocusedStyle, built in initStyles with the same
		// five leading pairs.
		defaultTableStyle = new StyleSet("defaulttable", 2051, null, null, new short[] {-14, -15, -2, -3, -4, 1}, new Object[] {new Integer(Font.STYLE_PLAIN), new Integer(Font.SIZE_SMALL), new Metrics(5, false), new Metrics(3, false), new Metrics(2, false), Styles.defaultTableFocusedStyle});
		liveMatchChoiceGroupNetherlandStyle = new StyleSet("livematchchoicegroupnetherland", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedNetherlandStyle, "/netherlands.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupSouthAfricaPStyle = new StyleSet("livematchchoicegroupsouthafricap", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/South-africa.jpg", Styles.myFocusedSouthAfricaPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// menuItemStyle embeds menuItemFocusedStyle under key 1 and menuItemPressedStyle under key
		// 292. Key 292 appears only with a StyleSet value, here and in the key, keyspace and
		// keyboardViewSubmit styles, always alongside a key 1 StyleSet.
		menuItemStyle = new StyleSet("menuitem", 1, null, null, new short[] {-4, 261, -14, -17, -15, 1, 292}, new Object[] {new Metrics(1, false), StyleSet.TRUE_VALUE, new Integer(Font.STYLE_PLAIN), new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), Styles.menuItemFocusedStyle, Styles.menuItemPressedStyle});
		// Each choiceGroupCommentary variant embeds the noFocus style carrying the same image
		// path. Here "/six-runs.png" pairs with noFocusSixStyle; the out, four and dropped
		// variants follow the same rule.
		choiceGroupCommentarySixStyle = new StyleSet("choicegroupcommentarysix", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -5, -4, 38, 62, 88}, new Object[] {"/six-runs.png", Styles.noFocusSixStyle, "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		liveMatchChoiceGroupSouthAfricaStyle = new StyleSet("livematchchoicegroupsouthafrica", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedSouthAfricaStyle, "/South-africa.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupAustraliaStyle = new StyleSet("livematchchoicegroupaustralia", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedAustraliaStyle, "/Australia.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupWestIndiesPStyle = new StyleSet("livematchchoicegroupwestindiesp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/West-indies.jpg", Styles.myFocusedWestIndiesPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupIrelandPStyle = new StyleSet("livematchchoicegroupirelandp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/IRELAND.jpg", Styles.myFocusedIrelandPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupKenyaStyle = new StyleSet("livematchchoicegroupkenya", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedKenyaStyle, "/kenya.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		choiceGroupCommentaryOutStyle = new StyleSet("choicegroupcommentaryout", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -5, -4, 38, 62, 88}, new Object[] {"/out.png", Styles.noFocusOutStyle, "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		liveMatchChoiceGroupSriLankaStyle = new StyleSet("livematchchoicegroupsrilanka", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedSriLankaStyle, "/Sri-lanka.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupNewZealandPStyle = new StyleSet("livematchchoicegroupnewzealandp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/new-zealand.jpg", Styles.myFocusedNewZealandPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupEnglandPStyle = new StyleSet("livematchchoicegroupenglandp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/England.jpg", Styles.myFocusedEnglandPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupCanadaPStyle = new StyleSet("livematchchoicegroupcanadap", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/canada.jpg", Styles.myFocusedCanadaPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupIrelandStyle = new StyleSet("livematchchoicegroupireland", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedIrelandStyle, "/IRELAND.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// imageItemStyle carries a single pair, the embedded myFocusedImageItemStyle, and no
		// border of its own.
		imageItemStyle = new StyleSet("imageitem", 2067, null, null, new short[] {1}, new Object[] {Styles.myFocusedImageItemStyle});
		choiceGroupCommentaryFourStyle = new StyleSet("choicegroupcommentaryfour", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -5, -4, 38, 62, 88}, new Object[] {"/four-runs.png", Styles.noFocusFourStyle, "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		// choiceGroupNonClickableStyle embeds myFocusedNcStyle and, unlike the linkLabel styles,
		// has no key 191 arrow image.
		choiceGroupNonClickableStyle = new StyleSet("choicegroupnonclickable", 2049, null, Styles.choiceBorder, new short[] {-2, -4, 1, 12, 38, 88}, new Object[] {new Metrics(1, false), new Metrics(2, false), Styles.myFocusedNcStyle, "none", "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupIndiaStyle = new StyleSet("livematchchoicegroupindia", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedIndiaStyle, "/india.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupEnglandStyle = new StyleSet("livematchchoicegroupengland", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedEnglandStyle, "/England.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupWestIndiesStyle = new StyleSet("livematchchoicegroupwestindies", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedWestIndiesStyle, "/West-indies.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// tabBarStyle builds its own SolidBorder with the same arguments as the shared
		// choiceBorder. It is a separate object, so changing choiceBorder does not affect the tab
		// bar.
		tabBarStyle = new StyleSet("tabbar", 2048, null, new SolidBorder(0x828282, 1), new short[] {1}, new Object[] {Styles.tabBarFocusedStyle});
		// choiceGroupCommentaryStyle is the plain member of the commentary family: no key 190
		// image, and it embeds the plain noFocusStyle.
		choiceGroupCommentaryStyle = new StyleSet("choicegroupcommentary", 2049, null, Styles.choiceBorder, new short[] {12, -5, -4, 1, 38, 62, 88}, new Object[] {"none", new Metrics(2, false), new Metrics(2, false), Styles.noFocusStyle, "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		choiceGroupCommentaryDroppedStyle = new StyleSet("choicegroupcommentarydropped", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -5, -4, 38, 62, 88}, new Object[] {"/drop.png", Styles.noFocusDroppedStyle, "none", new Metrics(2, false), new Metrics(2, false), "url( arialsmall.bmf )", new Divider(), new LayoutTextPainter()});
		// browserInputStyle embeds browserInputFocStyle under key 1. Both begin or end with the
		// key 209 and FALSE_VALUE pair shared by the browser styles.
		browserInputStyle = new StyleSet("browserinput", 2049, null, new BoxBorder(0x1E5556, 1, 10, 10), new short[] {209, -6, 1}, new Object[] {StyleSet.FALSE_VALUE, new Metrics(2, false), Styles.browserInputFocStyle});
		browserLinkStyle = new StyleSet("browserlink", 0, null, null, new short[] {209, -10, -8, -14, -17, 1}, new Object[] {StyleSet.FALSE_VALUE, new Metrics(1, false), new Metrics(1, false), new Integer(Font.STYLE_BOLD), new ColorValue(0x5CB3FF, false), Styles.browserLinkFocStyle});
		// linkLabelPopupStyle and linkLabelStyle both embed myFocusedStyle. The popup form has no
		// border and adds font style, size, colour and a Divider; linkLabelStyle takes the shared
		// choiceBorder.
		linkLabelPopupStyle = new StyleSet("linklabelpopup", 1, null, null, new short[] {12, 191, -4, 1, -14, 38, -17, -15, 62, 88}, new Object[] {"none", "/arrow.png", new Metrics(2, false), Styles.myFocusedStyle, new Integer(Font.STYLE_BOLD), "url( arialsmall.bmf )", new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), new Divider(), new LayoutTextPainter()});
		liveMatchChoiceGroupKenyaPStyle = new StyleSet("livematchchoicegroupkenyap", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/kenya.jpg", Styles.myFocusedKenyaPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupNewZealandStyle = new StyleSet("livematchchoicegroupnewzealand", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedNewZealandStyle, "/new-zealand.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupIndiaPStyle = new StyleSet("livematchchoicegroupindiap", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/india.jpg", Styles.myFocusedIndiaPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupCanadaStyle = new StyleSet("livematchchoicegroupcanada", 2049, null, Styles.choiceBorder, new short[] {191, 1, 190, 12, -2, 38, 88}, new Object[] {"/arrowB.png", Styles.myFocusedCanadaStyle, "/canada.jpg", "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		linkLabelStyle = new StyleSet("linklabel", 2049, null, Styles.choiceBorder, new short[] {191, 38, 1, -2, -4, 12, 88}, new Object[] {"/arrow.png", "url( arialsmall.bmf )", Styles.myFocusedStyle, new Metrics(1, false), new Metrics(2, false), "none", new LayoutTextPainter()});
		liveMatchChoiceGroupNetherlandPStyle = new StyleSet("livematchchoicegroupnetherlandp", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/netherlands.jpg", Styles.myFocusedNetherlandPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		liveMatchChoiceGroupSriLankaPStyle = new StyleSet("livematchchoicegroupsrilankap", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/Sri-lanka.jpg", Styles.myFocusedSriLankaPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// highlightChoiceGroupPopupStyle embeds popupFocusStyle and builds its own Paint with the
		// same colour as popupFocusStyle's Paint, as a separate object.
		highlightChoiceGroupPopupStyle = new StyleSet("highlightchoicegrouppopup", 2049, new Paint(new ColorValue(0x2554C7, false)), null, new short[] {-4, 1, -14, 38, -17, -15, 88}, new Object[] {new Metrics(2, false), Styles.popupFocusStyle, new Integer(Font.STYLE_PLAIN), "url( arialsmall.bmf )", new ColorValue(0xECFFEC, false), new Integer(Font.SIZE_SMALL), new LayoutTextPainter()});
		liveMatchChoiceGroupAustraliaPStyle = new StyleSet("livematchchoicegroupaustraliap", 2049, null, Styles.choiceBorder, new short[] {190, 1, 12, -2, 38, 88}, new Object[] {"/Australia.jpg", Styles.myFocusedAustraliaPStyle, "none", new Metrics(1, false), "url( arialsmall.bmf )", new LayoutTextPainter()});
		// keyStyle, keyShiftStyle, keyDeleteStyle, keyClearStyle, keyAbcStyle and key123Style are
		// built from identical arguments under different names. All of them embed the same
		// keyPressedStyle and keyFocusedStyle objects, so a change to either affects every one of
		// these keys. Each builds its own DashedBorder.
		keyStyle = new StyleSet("key", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), Styles.keyPressedStyle, Styles.keyFocusedStyle, new Metrics(15, true), new Metrics(15, true)});
		// keySpaceStyle embeds the keyspace pressed and focused styles instead of the key ones,
		// drops the key 388 entry, and uses 45 for its second Metrics, matching
		// keySpaceDimensionStyle.
		keySpaceStyle = new StyleSet("keyspace", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), Styles.keySpacePressedStyle, Styles.keySpaceFocusedStyle, new Metrics(15, true), new Metrics(45, true)});
		keyShiftStyle = new StyleSet("keyshift", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), Styles.keyPressedStyle, Styles.keyFocusedStyle, new Metrics(15, true), new Metrics(15, true)});
		keyDeleteStyle = new StyleSet("keydelete", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), Styles.keyPressedStyle, Styles.keyFocusedStyle, new Metrics(15, true), new Metrics(15, true)});
		keyClearStyle = new StyleSet("keyclear", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), Styles.keyPressedStyle, Styles.keyFocusedStyle, new Metrics(15, true), new Metrics(15, true)});
		keyAbcStyle = new StyleSet("keyabc", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), Styles.keyPressedStyle, Styles.keyFocusedStyle, new Metrics(15, true), new Metrics(15, true)});
		key123Style = new StyleSet("key123", 51, null, new DashedBorder(0, 1), new short[] {32712, -17, -15, 388, 292, 1, 144, 58}, new Object[] {new Metrics(1, true), new ColorValue(0, false), new Integer(Font.SIZE_LARGE), new Integer(51), Styles.keyPressedStyle, Styles.keyFocusedStyle, new Metrics(15, true), new Metrics(15, true)});
		// keyRowStyle embeds keyRowFocusedStyle and creates a fresh Spacer rather than reusing
		// that style's one.
		keyRowStyle = new StyleSet("keyrow", 3, null, null, new short[] {39, -6, 1}, new Object[] {new Spacer(), new Metrics(0, false), Styles.keyRowFocusedStyle});
		// keyboardViewSubmitStyle embeds the submit focused style under key 1 and the submit
		// pressed style under key 292, the same pairing the key styles use.
		keyboardViewSubmitStyle = new StyleSet("keyboardviewsubmit", 48, null, new DashedBorder(0, 1), new short[] {32712, 144, 58, 388, 1, 292}, new Object[] {new Metrics(1, true), new Metrics(15, true), new Metrics(15, true), new Integer(51), Styles.keyboardViewSubmitFocusedStyle, Styles.keyboardViewSubmitPressedStyle});
		keyboardViewDisplayStyle = new StyleSet("keyboardviewdisplay", 2096, null, new DashedBorder(0, 1), new short[] {32712, 388, 369, 412, 1}, new Object[] {new Metrics(1, true), new Integer(49), new Integer(1), new Integer(1), Styles.keyboardViewDisplayFocusedStyle});
		// Registration runs only after every style has been built, because Hashtable.put throws
		// NullPointerException on a null value. That would abort class initialization, and later
		// uses of Styles would then fail with NoClassDefFoundError. Each key equals the name
		// string given to that style's constructor, and findStyle and findStyleFor look these keys
		// up directly.
		Styles.styleTable.put("inactivetab", Styles.inactiveTabStyle);
		Styles.styleTable.put("normaltextheader", Styles.normalTextHeaderStyle);
		Styles.styleTable.put("browsertextitalic", Styles.browserTextItalicStyle);
		Styles.styleTable.put("normaltext", Styles.normalTextStyle);
		Styles.styleTable.put("browseroptionitem", Styles.browserOptionItemStyle);
		Styles.styleTable.put("graycolor", Styles.grayColorStyle);
		Styles.styleTable.put("headingtable", Styles.headingTableStyle);
		Styles.styleTable.put("activetab", Styles.activeTabStyle);
		Styles.styleTable.put("menu", Styles.menuStyle);
		Styles.styleTable.put("browsertext", Styles.browserTextStyle);
		Styles.styleTable.put("browserchoicegroupexclusive", Styles.browserChoiceGroupExclusiveStyle);
		Styles.styleTable.put("browserradio", Styles.browserRadioStyle);
		// defaultStyle is registered under "default" midway through the list. The order of puts
		// has no effect on Hashtable lookups.
		Styles.styleTable.put("default", Styles.defaultStyle);
		Styles.styleTable.put("browsertextcode", Styles.browserTextCodeStyle);
		Styles.styleTable.put("browserchoicegroupmultiple", Styles.browserChoiceGroupMultipleStyle);
		Styles.styleTable.put("nodatamessage", Styles.noDataMessageStyle);
		Styles.styleTable.put("browsertextbolditalic", Styles.browserTextBoldItalicStyle);
		Styles.styleTable.put("browsertextbold", Styles.browserTextBoldStyle);
		Styles.styleTable.put("title", Styles.titleStyle);
		Styles.styleTable.put("browseroption", Styles.browserOptionStyle);
		Styles.styleTable.put("scrollbar", Styles.scrollBarStyle);
		Styles.styleTable.put("browser", Styles.browserStyle);
		Styles.styleTable.put("rssdescriptionalert", Styles.rssDescriptionAlertStyle);
		Styles.styleTable.put("alertcontent", Styles.alertContentStyle);
		Styles.styleTable.put("centeredcell", Styles.centeredCellStyle);
		Styles.styleTable.put("tabbedform", Styles.tabbedFormStyle);
		Styles.styleTable.put("myscreen", Styles.myScreenStyle);
		Styles.styleTable.put("browsercheckbox", Styles.browserCheckBoxStyle);
		Styles.styleTable.put("horizontalchoice", Styles.horizontalChoiceStyle);
		Styles.styleTable.put("inningstatus", Styles.inningStatusStyle);
		Styles.styleTable.put("blueheadingbackground", Styles.blueHeadingBackgroundStyle);
		Styles.styleTable.put("focused", Styles.focusedStyle);
		Styles.styleTable.put("keydimension", Styles.keyDimensionStyle);
		Styles.styleTable.put("keyspacedimension", Styles.keySpaceDimensionStyle);
		Styles.styleTable.put("keyblank", Styles.keyBlankStyle);
		Styles.styleTable.put("keyboard", Styles.keyboardStyle);
		Styles.styleTable.put("keyboardview", Styles.keyboardViewStyle);
		Styles.styleTable.put("keyboardviewheader", Styles.keyboardViewHeaderStyle);
		Styles.styleTable.put("menuitemfocused", Styles.menuItemFocusedStyle);
		Styles.styleTable.put("menuitempressed", Styles.menuItemPressedStyle);
		Styles.styleTable.put("keypressed", Styles.keyPressedStyle);
		Styles.styleTable.put("keyfocused", Styles.keyFocusedStyle);
		Styles.styleTable.put("keyspacepressed", Styles.keySpacePressedStyle);
		Styles.styleTable.put("keyspacefocused", Styles.keySpaceFocusedStyle);
		Styles.styleTable.put("keyrowfocused", Styles.keyRowFocusedStyle);
		Styles.styleTable.put("keyboardviewsubmitfocused", Styles.keyboardViewSubmitFocusedStyle);
		Styles.styleTable.put("keyboardviewsubmitpressed", Styles.keyboardViewSubmitPressedStyle);
		Styles.styleTable.put("keyboardviewdisplayfocused", Styles.keyboardViewDisplayFocusedStyle);
		Styles.styleTable.put("myfocusedimageitem", Styles.myFocusedImageItemStyle);
		Styles.styleTable.put("tabbarfocused", Styles.tabBarFocusedStyle);
		Styles.styleTable.put("myfocused", Styles.myFocusedStyle);
		Styles.styleTable.put("myfocusednc", Styles.myFocusedNcStyle);
		Styles.styleTable.put("popupfocus", Styles.popupFocusStyle);
		Styles.styleTable.put("nofocus", Styles.noFocusStyle);
		Styles.styleTable.put("nofocusdropped", Styles.noFocusDroppedStyle);
		Styles.styleTable.put("nofocusout", Styles.noFocusOutStyle);
		Styles.styleTable.put("nofocusfour", Styles.noFocusFourStyle);
		Styles.styleTable.put("nofocussix", Styles.noFocusSixStyle);
		Styles.styleTable.put("myfocusedlive", Styles.myFocusedLiveStyle);
		Styles.styleTable.put("myfocusedp", Styles.myFocusedPStyle);
		Styles.styleTable.put("myfocusedindia", Styles.myFocusedIndiaStyle);
		Styles.styleTable.put("myfocusednewzealand", Styles.myFocusedNewZealandStyle);
		Styles.styleTable.put("myfocusedaustralia", Styles.myFocusedAustraliaStyle);
		Styles.styleTable.put("myfocusedengland", Styles.myFocusedEnglandStyle);
		Styles.styleTable.put("myfocusedcanada", Styles.myFocusedCanadaStyle);
		Styles.styleTable.put("myfocusedireland", Styles.myFocusedIrelandStyle);
		Styles.styleTable.put("myfocusedpakistan", Styles.myFocusedPakistanStyle);
		Styles.styleTable.put("myfocusednetherland", Styles.myFocusedNetherlandStyle);
		Styles.styleTable.put("myfocusedsouthafrica", Styles.myFocusedSouthAfricaStyle);
		Styles.styleTable.put("myfocusedsrilanka", Styles.myFocusedSriLankaStyle);
		Styles.styleTable.put("myfocusedwestindies", Styles.myFocusedWestIndiesStyle);
		Styles.styleTable.put("myfocusedzimbambwe", Styles.myFocusedZimbabweStyle);
		Styles.styleTable.put("myfocusedbangladesh", Styles.myFocusedBangladeshStyle);
		Styles.styleTable.put("myfocusedkenya", Styles.myFocusedKenyaStyle);
		Styles.styleTable.put("myfocusedindiap", Styles.myFocusedIndiaPStyle);
		Styles.styleTable.put("myfocusednewzealandp", Styles.myFocusedNewZealandPStyle);
		Styles.styleTable.put("myfocusedaustraliap", Styles.myFocusedAustraliaPStyle);
		Styles.styleTable.put("myfocusedenglandp", Styles.myFocusedEnglandPStyle);
		Styles.styleTable.put("myfocusedcanadap", Styles.myFocusedCanadaPStyle);
		Styles.styleTable.put("myfocusedirelandp", Styles.myFocusedIrelandPStyle);
		Styles.styleTable.put("myfocusedpakistanp", Styles.myFocusedPakistanPStyle);
		Styles.styleTable.put("myfocusednetherlandp", Styles.myFocusedNetherlandPStyle);
		Styles.styleTable.put("myfocusedsouthafricap", Styles.myFocusedSouthAfricaPStyle);
		Styles.styleTable.put("myfocusedsrilankap", Styles.myFocusedSriLankaPStyle);
		Styles.styleTable.put("myfocusedwestindiesp", Styles.myFocusedWestIndiesPStyle);
		Styles.styleTable.put("myfocusedzimbambwep", Styles.myFocusedZimbabwePStyle);
		Styles.styleTable.put("myfocusedbangladeshp", Styles.myFocusedBangladeshPStyle);
		Styles.styleTable.put("myfocusedkenyap", Styles.myFocusedKenyaPStyle);
		Styles.styleTable.put("defaulttablefocused", Styles.defaultTableFocusedStyle);
		Styles.styleTable.put("messagealerttitle", Styles.messageAlertTitleStyle);
		Styles.styleTable.put("browserinputfoc", Styles.browserInputFocStyle);
		Styles.styleTable.put("browserlinkfoc", Styles.browserLinkFocStyle);
		Styles.styleTable.put("browserchoicegrouppopupfocused", Styles.browserChoiceGroupPopupFocusedStyle);
		Styles.styleTable.put("livematchchoicegrouppakistanp", Styles.liveMatchChoiceGroupPakistanPStyle);
		Styles.styleTable.put("livematchchoicegroupbangladesh", Styles.liveMatchChoiceGroupBangladeshStyle);
		Styles.styleTable.put("livematchchoicegroupbangladeshp", Styles.liveMatchChoiceGroupBangladeshPStyle);
		Styles.styleTable.put("browserchoicegrouppopup", Styles.browserChoiceGroupPopupStyle);
		Styles.styleTable.put("messagewait", Styles.messageWaitStyle);
		Styles.styleTable.put("livematchchoicegroupzimbambwe", Styles.liveMatchChoiceGroupZimbabweStyle);
		Styles.styleTable.put("livematchchoicegroup", Styles.liveMatchChoiceGroupStyle);
		Styles.styleTable.put("livematchchoicegrouppakistan", Styles.liveMatchChoiceGroupPakistanStyle);
		Styles.styleTable.put("livematchchoicegroupp", Styles.liveMatchChoiceGroupPStyle);
		Styles.styleTable.put("livematchchoicegroupzimbambwep", Styles.liveMatchChoiceGroupZimbabwePStyle);
		Styles.styleTable.put("defaulttable", Styles.defaultTableStyle);
		Styles.styleTable.put("livematchchoicegroupnetherland", Styles.liveMatchChoiceGroupNetherlandStyle);
		Styles.styleTable.put("livematchchoicegroupsouthafricap", Styles.liveMatchChoiceGroupSouthAfricaPStyle);
		Styles.styleTable.put("menuitem", Styles.menuItemStyle);
		Styles.styleTable.put("choicegroupcommentarysix", Styles.choiceGroupCommentarySixStyle);
		Styles.styleTable.put("livematchchoicegroupsouthafrica", Styles.liveMatchChoiceGroupSouthAfricaStyle);
		Styles.styleTable.put("livematchchoicegroupaustralia", Styles.liveMatchChoiceGroupAustraliaStyle);
		Styles.styleTable.put("livematchchoicegroupwestindiesp", Styles.liveMatchChoiceGroupWestIndiesPStyle);
		Styles.styleTable.put("livematchchoicegroupirelandp", Styles.liveMatchChoiceGroupIrelandPStyle);
		Styles.styleTable.put("livematchchoicegroupkenya", Styles.liveMatchChoiceGroupKenyaStyle);
		Styles.styleTable.put("choicegroupcommentaryout", Styles.choiceGroupCommentaryOutStyle);
		Styles.styleTable.put("livematchchoicegroupsrilanka", Styles.liveMatchChoiceGroupSriLankaStyle);
		Styles.styleTable.put("livematchchoicegroupnewzealandp", Styles.liveMatchChoiceGroupNewZealandPStyle);
		Styles.styleTable.put("livematchchoicegroupenglandp", Styles.liveMatchChoiceGroupEnglandPStyle);
		Styles.styleTable.put("livematchchoicegroupcanadap", Styles.liveMatchChoiceGroupCanadaPStyle);
		Styles.styleTable.put("livematchchoicegroupireland", Styles.liveMatchChoiceGroupIrelandStyle);
		Styles.styleTable.put("imageitem", Styles.imageItemStyle);
		Styles.styleTable.put("choicegroupcommentaryfour", Styles.choiceGroupCommentaryFourStyle);
		Styles.styleTable.put("choicegroupnonclickable", Styles.choiceGroupNonClickableStyle);
		Styles.styleTable.put("livematchchoicegroupindia", Styles.liveMatchChoiceGroupIndiaStyle);
		Styles.styleTable.put("livematchchoicegroupengland", Styles.liveMatchChoiceGroupEnglandStyle);
		Styles.styleTable.put("livematchchoicegroupwestindies", Styles.liveMatchChoiceGroupWestIndiesStyle);
		Styles.styleTable.put("tabbar", Styles.tabBarStyle);
		Styles.styleTable.put("choicegroupcommentary", Styles.choiceGroupCommentaryStyle);
		Styles.styleTable.put("choicegroupcommentarydropped", Styles.choiceGroupCommentaryDroppedStyle);
		Styles.styleTable.put("browserinput", Styles.browserInputStyle);
		Styles.styleTable.put("browserlink", Styles.browserLinkStyle);
		Styles.styleTable.put("linklabelpopup", Styles.linkLabelPopupStyle);
		Styles.styleTable.put("livematchchoicegroupkenyap", Styles.liveMatchChoiceGroupKenyaPStyle);
		Styles.styleTable.put("livematchchoicegroupnewzealand", Styles.liveMatchChoiceGroupNewZealandStyle);
		Styles.styleTable.put("livematchchoicegroupindiap", Styles.liveMatchChoiceGroupIndiaPStyle);
		Styles.styleTable.put("livematchchoicegroupcanada", Styles.liveMatchChoiceGroupCanadaStyle);
		Styles.styleTable.put("linklabel", Styles.linkLabelStyle);
		Styles.styleTable.put("livematchchoicegroupnetherlandp", Styles.liveMatchChoiceGroupNetherlandPStyle);
		Styles.styleTable.put("livematchchoicegroupsrilankap", Styles.liveMatchChoiceGroupSriLankaPStyle);
		Styles.styleTable.put("highlightchoicegrouppopup", Styles.highlightChoiceGroupPopupStyle);
		Styles.styleTable.put("livematchchoicegroupaustraliap", Styles.liveMatchChoiceGroupAustraliaPStyle);
		Styles.styleTable.put("key", Styles.keyStyle);
		Styles.styleTable.put("keyspace", Styles.keySpaceStyle);
		Styles.styleTable.put("keyshift", Styles.keyShiftStyle);
		Styles.styleTable.put("keydelete", Styles.keyDeleteStyle);
		Styles.styleTable.put("keyclear", Styles.keyClearStyle);
		Styles.styleTable.put("keyabc", Styles.keyAbcStyle);
		Styles.styleTable.put("key123", Styles.key123Style);
		Styles.styleTable.put("keyrow", Styles.keyRowStyle);
		Styles.styleTable.put("keyboardviewsubmit", Styles.keyboardViewSubmitStyle);
		Styles.styleTable.put("keyboardviewdisplay", Styles.keyboardViewDisplayStyle);
		Styles.styleTable.put("keydimension", Styles.keyDimensionStyle);
		Styles.styleTable.put("keyspacedimension", Styles.keySpaceDimensionStyle);
		Styles.styleTable.put("key", Styles.keyStyle);
		Styles.styleTable.put("keyspace", Styles.keySpaceStyle);
		Styles.styleTable.put("keyshift", Styles.keyShiftStyle);
		Styles.styleTable.put("keydelete", Styles.keyDeleteStyle);
		Styles.styleTable.put("keyclear", Styles.keyClearStyle);
		Styles.styleTable.put("keyabc", Styles.keyAbcStyle);
		Styles.styleTable.put("key123", Styles.key123Style);
		Styles.styleTable.put("keyblank", Styles.keyBlankStyle);
		Styles.styleTable.put("keyrow", Styles.keyRowStyle);
		Styles.styleTable.put("keyboard", Styles.keyboardStyle);
		Styles.styleTable.put("keyboardview", Styles.keyboardViewStyle);
		Styles.styleTable.put("keyboardviewheader", Styles.keyboardViewHeaderStyle);
		Styles.styleTable.put("keyboardviewsubmit", Styles.keyboardViewSubmitStyle);
		Styles.styleTable.put("keyboardviewdisplay", Styles.keyboardViewDisplayStyle);
	}
	
	/**
	 * Returns an Image for a resource path. It checks imageCache first even when useCache is
	 * false, so an image cached earlier is handed to every later caller. On a miss it decodes the
	 * resource and stores it only when useCache is true. The owner argument is not read here.
	 */
	public static Image loadImage(final String imageUrl, final Object owner, final boolean useCache) throws IOException {
		Image image = null;
		// imageCache is null only until the first call with useCache true. clearCache empties the
		// table but leaves the object in place, so this branch runs on every call after that.
		if(Styles.imageCache != null) {
			image = (Image)Styles.imageCache.get(imageUrl);
			if(image != null) {
				return image;
			}
		}
		// Image.createImage(String) loads an immutable image from the application's resources and
		// throws IOException when the resource is missing or cannot be decoded. The exception
		// propagates to the caller and nothing is cached for that path.
		image = Image.createImage(imageUrl);
		if(useCache) {
			// The cache is created on first need. Only calls that ask for caching add entries, so
			// loads with useCache false leave the cache unchanged.
			if(Styles.imageCache == null) {
				Styles.imageCache = new Hashtable();
			}
			// This put adds a new key, because a cached path would already have returned above.
			// Later calls with the same string, for example "/india.jpg", get this same Image
			// object.
			Styles.imageCache.put(imageUrl, image);
		}
		return image;
	}
	
	/**
	 * Resolves a widget to a StyleSet by trying progressively looser keys in styleTable. For a
	 * root widget it tries keys>name, then keys name. For a child of a root widget it tries
	 * keys>parent>name, keys name, keys*name, parent>name and parent name. Either way it then
	 * tries the bare name and finally defaultStyle. The result is stored under the first, full key
	 * so repeated calls return after one get.
	 */
	public static StyleSet findStyle(final Widget widget) {
		// A widget with no style object gets defaultStyle directly, and nothing is cached for it.
		if(widget.style == null) {
			return Styles.defaultStyle;
		}
		// widgetName may be null. StringBuffer.append(String) writes the text "null" for a null
		// argument, so the keys built below are still strings, such as "k>null"; only the
		// bare-name lookup further down checks for null.
		final String widgetName = widget.name;
		final String widgetStyleName = widget.style.keys;
		StyleSet ret = null;
		// cacheKey stays null for widgets nested two or more levels deep, since neither branch
		// below assigns it. Their results are therefore never written back to styleTable.
		String cacheKey = null;
		final StringBuffer buffer = new StringBuffer();
		buffer.append(widgetStyleName);
		// selector-like lookups; the result is cached under the full path key
		if(widget.parent == null) {
			buffer.append('>').append(widgetName);
			cacheKey = buffer.toString();
			// After the first call for a path, this get hits, because the result, even the
			// defaultStyle fallback, has been stored under cacheKey further down.
			ret = (StyleSet)Styles.styleTable.get(cacheKey);
			if(ret != null) {
				return ret;
			}
			ret = (StyleSet)Styles.styleTable.get(new StringBuffer().append(widgetStyleName).append(" ").append(widgetName).toString());
		}
		else if(widget.parent.parent == null) {
			final Widget widgetParent = widget.parent;
			String parentName = widgetParent.name;
			if(parentName == null) {
				// An unnamed parent stands in with getKindName(), so the parent part of every key
				// below uses that string.
				parentName = widgetParent.getKindName();
			}
			// Worked case: keys "list", an unnamed parent whose kind name is "form", widget name
			// "item". cacheKey is "list>form>item". On a miss the lookups try "list item",
			// "list*item", "form>item" and "form item" in that order, stopping at the first hit.
			buffer.append('>').append(parentName).append('>').append(widgetName);
			cacheKey = buffer.toString();
			ret = (StyleSet)Styles.styleTable.get(cacheKey);
			if(ret != null) {
				return ret;
			}
			ret = (StyleSet)Styles.styleTable.get(new StringBuffer().append(widgetStyleName).append(" ").append(widgetName).toString());
			if(ret == null) {
				ret = (StyleSet)Styles.styleTable.get(new StringBuffer().append(widgetStyleName).append("*").append(widgetName).toString());
				if(ret == null) {
					// The last two fallbacks leave out the widget's own keys prefix and match on
					// parent and widget name alone.
					ret = (StyleSet)Styles.styleTable.get(new StringBuffer().append(parentName).append(">").append(widgetName).toString());
					if(ret == null) {
						ret = (StyleSet)Styles.styleTable.get(new StringBuffer().append(parentName).append(" ").append(widgetName).toString());
					}
				}
			}
		}
		// Reached on a miss in either branch, and directly for widgets two or more levels deep.
		// For those deep widgets only the bare name and defaultStyle are consulted.
		if(ret == null) {
			// The null check is needed because Hashtable.get throws NullPointerException on a null
			// key.
			if(widgetName != null) {
				ret = (StyleSet)Styles.styleTable.get(widgetName);
			}
			if(ret == null) {
				ret = Styles.defaultStyle;
			}
		}
		// The answer is stored under the full path key even when it is the defaultStyle fallback.
		// A style registered later under a more specific key for that path is not seen until this
		// entry is replaced. styleTable gains one entry for each distinct path resolved.
		if(cacheKey != null && ret != null) {
			Styles.styleTable.put(cacheKey, ret);
		}
		return ret;
	}
	
	/**
	 * Looks up a screen's style by its styleName alone, with no path or parent keys and no
	 * caching, falling back to defaultStyle on a miss. A null styleName makes Hashtable.get throw
	 * NullPointerException.
	 */
	public static StyleSet findStyleFor(final Screen component) {
		final StyleSet ret = (StyleSet)Styles.styleTable.get(component.styleName);
		if(ret == null) {
			return Styles.defaultStyle;
		}
		return ret;
	}
	
	/**
	 * Empties the image cache and calls release on every value in styleTable. The keys stay, so
	 * later lookups, including cached path keys, still return the same StyleSet objects after
	 * release.
	 */
	public static void clearCache() {
		if(Styles.imageCache != null) {
			Styles.imageCache.clear();
		}
		// elements() enumerates values, one per key. A StyleSet stored under several keys, such as
		// its own name plus path keys cached by findStyle, has release called once for each of
		// those keys.
		final Enumeration enumeration = Styles.styleTable.elements();
		while(enumeration.hasMoreElements()) {
			((StyleSet)enumeration.nextElement()).release();
		}
	}
}

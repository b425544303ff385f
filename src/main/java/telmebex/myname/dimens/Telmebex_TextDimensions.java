/*
 * Builds the table of 40 preset text layouts in one shared static list that other code reads by
 * position. Each entry passes 2 as its first argument, then two groups of six values: a label
 * string, a number, a hex color, two more numbers and a font asset path. Within every entry both
 * groups use the same color and the same font file. The labels either pair a His prompt with a Her
 * prompt, or put a single Your Name style prompt first and leave the second label empty.
 */
package telmebex.myname.dimens;

import telmebex.myname.model.Telmebex_TextModel;

import java.util.ArrayList;

/**
 * Holds the fixed text layouts, one Telmebex_TextModel per entry. Index i uses the font file whose
 * name starts with i + 1: index 0 uses 01_I_love_you.ttf and index 39 uses 40_Pacifico_1.ttf.
 * Callers that pick an entry by position rely on this order, so keep it.
 */
public class Telmebex_TextDimensions {

	/**
	 * Static, so every instance and every caller shares the same list. It stays null until the
	 * constructor first runs, and callers that read it earlier get a NullPointerException on the
	 * first access.
	 */
	public static ArrayList<Telmebex_TextModel> models;
	
	/**
	 * All of the work happens here and the instance itself holds nothing, so callers create an
	 * instance only to fill or refill the static list before reading models.
	 */
	public Telmebex_TextDimensions() {
		// Each construction assigns a brand-new list instead of clearing the old one, so code
		// still holding the previous list keeps its own 40 objects and does not see the rebuild.
		models = new ArrayList<Telmebex_TextModel>();
		// Labels may contain \n to split the prompt into lines, and spaces next to it are kept as
		// typed, so "Your Name \nHere" keeps a trailing space on its first line.
		models.add(new Telmebex_TextModel(2, "Your Name \nHere ", 27, "#263238", 300, 1000,"fonts/01_I_love_you.ttf", "", 14, "#263238", 296, 540,"fonts/01_I_love_you.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 27, "#ffffff", 270, 350,"fonts/02_Insanibu.ttf", "", 20, "#ffffff", 341, 776,"fonts/02_Insanibu.ttf"));
		// Font paths mix .ttf, .otf and upper-case .TTF or .OTF extensions; each string has to
		// match its asset file name exactly, extension case included, or the font will not be
		// found.
		models.add(new Telmebex_TextModel(2, "Your \n Name \nHere", 21, "#000000", 400, 930,"fonts/03_IntroInline_1.otf", "", 19, "#000000", 311, 464,"fonts/03_IntroInline_1.otf"));
		// Index 3 is a typical two-name entry: "His Name " and "Her Name " share size 21, color
		// #790000 and 04_Love_and_Passion_0.ttf, and differ only in the two numbers after the
		// color, 420, 600 against 270, 850.
		models.add(new Telmebex_TextModel(2, "His Name ", 21, "#790000", 420, 600, "fonts/04_Love_and_Passion_0.ttf", "Her Name ", 21, "#790000", 270, 850, "fonts/04_Love_and_Passion_0.ttf"));
		models.add(new Telmebex_TextModel(2, "Her \nName ", 21, "#ffffff", 270, 900, "fonts/05_JOKEWOOD_1.TTF", "His \nName ", 21, "#ffffff", 150, 600, "fonts/05_JOKEWOOD_1.TTF"));
		models.add(new Telmebex_TextModel(2, "His Name", 30, "#d19d75", 275, 250, "fonts/06_BALLW_1.TTF", "Her Name", 30, "#d19d75", 275, 875, "fonts/06_BALLW_1.TTF"));
		models.add(new Telmebex_TextModel(2, "your Name \nHere", 27, "#ffffff", 180, 310, "fonts/07_Bloodfea_1.TTF", "", 25, "#ffffff", 291, 718, "fonts/07_Bloodfea_1.TTF"));
		models.add(new Telmebex_TextModel(2, "Her Name", 27, "#ffffff", 54, 900, "fonts/08_ButterKings.ttf", "His Name", 27, "#ffffff", 580, 720, "fonts/08_ButterKings.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 40, "#ffffff", 300, 400, "fonts/09_CandlescriptDemoVersion.otf", "", 25, "#ffffff", 284, 521, "fonts/09_CandlescriptDemoVersion.otf"));
		models.add(new Telmebex_TextModel(2, "His Name", 40, "#ffffff", 150, 300, "fonts/10_design_graffiti_efentine.ttf", "Her Name", 40, "#ffffff", 130, 800, "fonts/10_design_graffiti_efentine.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 30, "#e7010a", 250, 520, "fonts/11_frankfrt_0.ttf", "", 20, "#e7010a", 295, 569, "fonts/11_frankfrt_0.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 25, "#0f4f8e", 130, 1000, "fonts/12_GREENFUZ.TTF", "", 15, "#0f4f8e", 146, 1016,  "fonts/12_GREENFUZ.TTF"));
		models.add(new Telmebex_TextModel(2, "Your Name Here", 25, "#000000", 170, 1100, "fonts/13_Cinzel_Regular_1.ttf", "", 18, "#000000", 315, 619, "fonts/13_Cinzel_Regular_1.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name Here", 28, "#ffc107", 340, 650, "fonts/14_PersonalUse_Clipper_Script_fat.ttf", "", 27, "#ffc107", 217, 933, "fonts/14_PersonalUse_Clipper_Script_fat.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \nHere", 20, "#ffffff", 260, 550, "fonts/15_DreamLoveValentineRegular.ttf", "", 18, "#ffffff", 270, 544, "fonts/15_DreamLoveValentineRegular.ttf"));
		models.add(new Telmebex_TextModel(2, "His Name", 21, "#fff568", 320, 400, "fonts/16_heartemboss_0.TTF", "Her Name", 21, "#fff568", 360, 560, "fonts/16_heartemboss_0.TTF"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 20, "#000000", 400, 650, "fonts/17_HoboStd.otf", "", 20, "#000000", 305, 847, "fonts/17_HoboStd.otf"));
		models.add(new Telmebex_TextModel(2, "His Name", 37, "#ffffff", 120, 550, "fonts/18_FancyHeartScript_1.ttf", "Her Name", 37, "#ffffff", 120, 850, "fonts/18_FancyHeartScript_1.ttf"));
		// Index 18 and index 36 use two distinct files, 19_Mochary_PERSONAL_USE_ONLY.ttf and
		// 37_Mochary_PERSONAL_USE_ONLY.ttf, so each entry loads its own asset even though the
		// names look alike.
		models.add(new Telmebex_TextModel(2, "Your Name\nHere", 30, "#9a0220", 270, 730, "fonts/19_Mochary_PERSONAL_USE_ONLY.ttf", "", 25, "#9a0220", 205, 480, "fonts/19_Mochary_PERSONAL_USE_ONLY.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name Here", 25, "#ffffff", 80, 400, "fonts/20_MyFirstCrush.ttf", "", 17, "#ffffff", 359, 453, "fonts/20_MyFirstCrush.ttf"));
		models.add(new Telmebex_TextModel(2, "His\n Name", 22, "#3e2723", 200, 600, "fonts/21_Neon2News.ttf", "Her\n Name", 22, "#3e2723", 350, 850,  "fonts/21_Neon2News.ttf"));
		models.add(new Telmebex_TextModel(2, "His \nName", 28, "#ffffff", 120, 785, "fonts/22_Reditum_PersonalUseOnly.ttf", "Her \nName", 28, "#ffffff", 575, 785, "fonts/22_Reditum_PersonalUseOnly.ttf"));
		models.add(new Telmebex_TextModel(2, "Her Name", 25, "#000000", 80, 700, "fonts/23_RightBrew.ttf", "His Name", 25, "#000000", 500, 850, "fonts/23_RightBrew.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name\nHere", 30, "#000000", 350, 550, "fonts/24_Stainy_PersonalUseOnly.ttf", "", 30, "#000000", 316, 511, "fonts/24_Stainy_PersonalUseOnly.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 35, "#000000", 375, 180, "fonts/25_SymphonieCAT_0.ttf", "", 27, "#000000", 466, 695, "fonts/25_SymphonieCAT_0.ttf"));
		models.add(new Telmebex_TextModel(2, "His\n Name", 35, "#000000", 200, 950,  "fonts/26_Rechtman_Plain.ttf", "Her\n Name", 35, "#000000", 500, 950,  "fonts/26_Rechtman_Plain.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name Here", 25, "#d50000", 180, 1020, "fonts/27_Riau.ttf", "", 30, "#d50000", 237, 836, "fonts/27_Riau.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name \nHere", 25, "#0d004c", 440, 1000, "fonts/28_ROCC___1.TTF", "", 25, "#0d004c", 440, 610,  "fonts/28_ROCC___1.TTF"));
		models.add(new Telmebex_TextModel(2, "Your Name \nHere", 23, "#004d40", 350, 500, "fonts/29_Sofia-Regular_1.otf", "", 23, "#004d40", 425, 740, "fonts/29_Sofia-Regular_1.otf"));
		models.add(new Telmebex_TextModel(2, "Your Name\nHere", 30, "#ffffff", 300, 600, "fonts/30_SweetSmile.ttf", "", 30, "#ffffff", 308, 1155,"fonts/30_SweetSmile.ttf"));
		models.add(new Telmebex_TextModel(2, "Your \n Name\n Here", 20, "#000000", 330, 950,"fonts/31_Embossed_Black_Normal_1.ttf", "", 20, "#000000", 360, 100,"fonts/31_Embossed_Black_Normal_1.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name\n Here", 25, "#000000", 250, 800,"fonts/32_FONTL__.TTF", "", 35, "#000000", 220, 270,"fonts/32_FONTL__.TTF"));
		models.add(new Telmebex_TextModel(2, "Your Name \n Here", 25, "#000000", 250, 600,"fonts/33_FRADM_1.TTF", "", 27, "#000000", 330, 581,"fonts/33_FRADM_1.TTF"));
		// Index 33 has the smallest pair of numbers after the color in the first group, 40 and 60,
		// and its three-line prompt reads "Write Your Name" rather than "Your Name Here".
		models.add(new Telmebex_TextModel(2, "Write\n Your\n Name", 25, "#000000", 40, 60,"fonts/34_tt1018m_1.ttf", "", 30, "#000000", 221, 640,"fonts/34_tt1018m_1.ttf"));
		models.add(new Telmebex_TextModel(2, "His Name", 25, "#ffffff", 170, 250,"fonts/35_KGLoveYouThroughIt2.ttf", "Her Name", 25, "#ffffff", 500, 759,"fonts/35_KGLoveYouThroughIt2.ttf"));
		models.add(new Telmebex_TextModel(2, "Your \n Name\n Here", 25, "#263238", 630, 400,"fonts/36_Langdon_1.otf", "", 25, "#263238", 80, 990,"fonts/36_Langdon_1.otf"));
		models.add(new Telmebex_TextModel(2, "Your Name Here", 30, "#ffffff", 120, 1100,"fonts/37_Mochary_PERSONAL_USE_ONLY.ttf", "", 25, "#ffffff", 220, 660,"fonts/37_Mochary_PERSONAL_USE_ONLY.ttf"));
		models.add(new Telmebex_TextModel(2, "Your \n Name \n Here", 30, "#ffffff", 150, 450,"fonts/38_Montez-Regular_1.ttf", "", 30, "#ffffff", 250, 392,"fonts/38_Montez-Regular_1.ttf"));
		models.add(new Telmebex_TextModel(2, "Your Name\nHere", 28, "#000000", 260, 770,"fonts/39_olivier_demo_1.ttf", "", 20, "#000000", 320, 410,"fonts/39_olivier_demo_1.ttf"));
		// This is index 39, the last entry; an entry appended after it keeps the index-to-font
		// rule only if its font file continues the numbering with 41_.
		models.add(new Telmebex_TextModel(2, "His Name", 30, "#6dcff6", 260, 350,"fonts/40_Pacifico_1.ttf", "Her Name", 30, "#6dcff6", 110, 700,"fonts/40_Pacifico_1.ttf"));
	}
    
}

/*
 * Collects fixed drawable resource id tables and two external-storage paths as shared static
 * constants.
 */
package pf.ralrovel.frames.constants;

import android.os.Environment;

import app.ralrovel.frames.R;

public class FrameResources {

	/**
	 * A single id, so an adapter built on this array shows exactly one row.
	 */
	public static final int[] galleryFrameIds = {R.drawable.ganesha_gall};

	/**
	 * Holds 35 ids, as does frameThumbnailIds, so a position valid in one array stays valid in the
	 * other only while both keep the same length and order.
	 */
	public static final int[] frameImageIds =
			{R.drawable.ganesh_pf_sc1, R.drawable.ganesh_pf_sc2, R.drawable.ganesh_pf_sc3, R.drawable.ganesh_pf_sc4,
			R.drawable.ganesh_pf_sc5, R.drawable.ganesh_pf_sc6, R.drawable.ganesh_pf_sc7, R.drawable.ganesh_pf_sc8,
			R.drawable.ganesh_pf_sc9, R.drawable.ganesh_pf_sc10, R.drawable.ganesh_pf_sc11, R.drawable.ganesh_pf_sc12,
			R.drawable.ganesh_pf_sc13, R.drawable.ganesh_pf_sc14, R.drawable.ganesh_pf_sc15, R.drawable.ganesh_pf_sc16,
			R.drawable.ganesh_pf_sc17, R.drawable.ganesh_pf_sc18, R.drawable.ganesh_pf_sc19, R.drawable.ganesh_pf_sc20,
			R.drawable.ganesh_pf_sc21, R.drawable.ganesh_pf_sc22, R.drawable.ganesh_pf_sc23, R.drawable.ganesh_pf_sc24,
			R.drawable.ganesh_pf_sc25, R.drawable.ganesh_pf_sc26, R.drawable.ganesh_pf_sc27, R.drawable.ganesh_pf_sc28,
			R.drawable.ganesh_pf_sc29, R.drawable.ganesh_pf_sc30, R.drawable.ganesh_pf_sc31, R.drawable.ganesh_pf_sc32,
			R.drawable.ganesh_pf_sc33, R.drawable.ganesh_pf_sc34, R.drawable.ganesh_pf_sc35,
	};

	public static final int[] frameThumbnailIds =
			{R.drawable.sganesh_pf_sc1, R.drawable.sganesh_pf_sc2, R.drawable.sganesh_pf_sc3,
			R.drawable.sganesh_pf_sc4, R.drawable.sganesh_pf_sc5, R.drawable.sganesh_pf_sc6, R.drawable.sganesh_pf_sc7,
			R.drawable.sganesh_pf_sc8, R.drawable.sganesh_pf_sc9, R.drawable.sganesh_pf_sc10, R.drawable.sganesh_pf_sc11,
			R.drawable.sganesh_pf_sc12, R.drawable.sganesh_pf_sc13, R.drawable.sganesh_pf_sc14, R.drawable.sganesh_pf_sc15,
			R.drawable.sganesh_pf_sc16, R.drawable.sganesh_pf_sc17, R.drawable.sganesh_pf_sc18, R.drawable.sganesh_pf_sc19,
			R.drawable.sganesh_pf_sc20, R.drawable.sganesh_pf_sc21, R.drawable.sganesh_pf_sc22, R.drawable.sganesh_pf_sc23,
			R.drawable.sganesh_pf_sc24, R.drawable.sganesh_pf_sc25, R.drawable.sganesh_pf_sc26, R.drawable.sganesh_pf_sc27,
			R.drawable.sganesh_pf_sc28, R.drawable.sganesh_pf_sc29, R.drawable.sganesh_pf_sc30, R.drawable.sganesh_pf_sc31,
			R.drawable.sganesh_pf_sc32, R.drawable.sganesh_pf_sc33, R.drawable.sganesh_pf_sc34, R.drawable.sganesh_pf_sc35,
	};

	/**
	 * Both paths are computed once, when the class loads, from the external storage root at that
	 * moment. cacheDirPath is a Cache folder inside the storageDirPath folder and has no trailing
	 * slash; with a root of /sdcard it reads /sdcard/2131230832/Cache.
	 */
	public static final String cacheDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/2131230832/Cache";
	/**
	 * Ends with a slash, so a file name can be appended directly, giving
	 * /sdcard/2131230832/img.png for a root of /sdcard.
	 */
	public static final String storageDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/2131230832/";
}

/*
 * Backs a ViewPager of pictures: for each position it builds an ImageViewerItemFragment from the
 * matching GalleryItemData and gives every page the same mode and listener.
 */
package net.galrenix.www.etc.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One ImageViewerItemFragment page per picture, in list order.
 */
public class ImageViewerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Kept by reference, so getCount and getItem always read the caller's current list.
	 */
	private final ArrayList<GalleryItemData> galleryItemDatas;
	private final int mode;
	private final ImageViewerItemFragment.OnImageViewerListener onImageViewerListener;

	public ImageViewerAdapter(FragmentManager fragmentManager, ArrayList<GalleryItemData> galleryItemDatas, int mode,
							  ImageViewerItemFragment.OnImageViewerListener onImageViewerListener) {
		super(fragmentManager);
		this.galleryItemDatas = galleryItemDatas;
		this.mode = mode;
		this.onImageViewerListener = onImageViewerListener;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentStatePagerAdapter may destroy pages and ask again, so each call builds a new
		// fragment from the list rather than reusing one.
		return ImageViewerItemFragment.newInstance()
				.setImageUrl(galleryItemDatas.get(position).getData())
				.setPosition(position)
				.setMode(mode)
				.setOnImageViewerListener(onImageViewerListener);
	}

	@Override
	public int getCount() {
		// After the list changes, notifyDataSetChanged is needed before the pager sees the new
		// count.
		return galleryItemDatas.size();
	}
}

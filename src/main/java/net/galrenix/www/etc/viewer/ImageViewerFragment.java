/*
 * Shows the gallery in a swipeable pager that opens at the index passed in the host's intent. A
 * close button finishes the activity. The host must call setGalleryItemDatas before the view is
 * created. The list's size feeds the title, and the same list goes to the lazily built adapter.
 */
package net.galrenix.www.etc.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import net.galrenix.www.R;

public class ImageViewerFragment extends Fragment {

	public final static String IMAGE_POSITION = "imagePosition";
	private static final int TOUCH_MODE = 2;

	private ViewPagerFixed viewPager_imageViewer;
	private ArrayList<GalleryItemData> galleryItemDatas;
	private ImageViewerAdapter imageViewerAdapter;

	private ImageView imageView_close;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);

		// The counter starts at 1 over the total. With three images, the title is the app name, a
		// tab, then 1/3.
		getActivity().setTitle(getString(R.string.app_name) + " \t1/" + galleryItemDatas.size());

		viewPager_imageViewer = view.findViewById(R.id.viewPager_imageViewer);
		viewPager_imageViewer.setAdapter(getImageViewerAdapter());
		viewPager_imageViewer.setCurrentItem(getCurrentPostion());	// 해당 인덱스의 화상이미지가 보이도록 설정한다.

		imageView_close = view.findViewById(R.id.imageView_close);
		imageView_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().finish();
			}
		});

		return view;
	}

	/**
	 * The adapter is built on the first call and reused afterwards, so later calls return it with
	 * the list it first received.
	 */
	public PagerAdapter getImageViewerAdapter() {
		if (imageViewerAdapter == null) {
			imageViewerAdapter =  new ImageViewerAdapter(getChildFragmentManager(), galleryItemDatas, TOUCH_MODE, null);
		}

		return imageViewerAdapter;
	}

	/**
	 * If IMAGE_POSITION is absent from the extras, Bundle.getInt returns 0 and the pager opens on
	 * the first image.
	 */
	public int getCurrentPostion() {
		return getActivity().getIntent().getExtras().getInt(IMAGE_POSITION);
	}

	public void setGalleryItemDatas(ArrayList<GalleryItemData> galleryItemDatas) {
		this.galleryItemDatas = galleryItemDatas;
	}
}

/*
 * Hosts the full-screen image viewer. It reads a list of image URLs from the launching intent and
 * wraps each one in a GalleryItemData. It then passes that list to an ImageViewerFragment and
 * places the fragment in the layout's container. The toolbar's home button acts as back.
 */
package net.galrenix.www.etc.viewer;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;

public class ImageViewerActivity extends BaseActivity {

    public final static String IMAGE_NAME_ARRAY = "imageNameArray";

    private ImageViewerFragment imageViewerFragment;

    private ArrayList<String> imageUrlArray;
    private ArrayList<GalleryItemData> galleryItemDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_image_viewer);

        if (imageViewerFragment == null) {
            imageViewerFragment = new ImageViewerFragment();
        }

        // The launching intent must supply IMAGE_NAME_ARRAY. Without it this list is null and the
        // loop below throws.
        imageUrlArray = getIntent().getStringArrayListExtra(IMAGE_NAME_ARRAY);

        galleryItemDatas = new ArrayList<>();
        for (int index = 0; index < imageUrlArray.size(); index++) {
            GalleryItemData galleryItemData = new GalleryItemData();
            galleryItemData.setData(imageUrlArray.get(index));
            galleryItemDatas.add(galleryItemData);
        }

        // This must run before the transaction commits, because the fragment's onCreateView reads
        // the list's size for the title and builds its adapter from it.
        imageViewerFragment.setGalleryItemDatas(galleryItemDatas);


        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_container_image_viewer, imageViewerFragment)
                .commitAllowingStateLoss();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

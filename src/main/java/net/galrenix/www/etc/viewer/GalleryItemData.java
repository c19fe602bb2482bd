/*
 * Plain holder of one string, which ImageViewerAdapter reads as each page's image URL.
 */
package net.galrenix.www.etc.viewer;

/**
 * One picture of the image viewer; data is its URL.
 */
public class GalleryItemData {

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}

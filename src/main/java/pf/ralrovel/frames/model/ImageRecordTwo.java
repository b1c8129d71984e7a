/*
 * Carries one image row as built by PersonsDbHelper.getRandomFourImages, through plain getters and
 * setters.
 */
package pf.ralrovel.frames.model;

public class ImageRecordTwo {
	String imageId;
	String imageName;
	String appLink;
	/**
	 * Stores the array given to setImageData as is; getImageData returns that same array, not a
	 * copy.
	 */
	byte[] imageData;

	/**
	 * @return the imageData
	 */
	public byte[] getImageData() {
		return imageData;
	}

	/**
	 * @param imageData the imageData to set
	 */
	public void setImageData(byte[] imageData) {
		this.imageData = imageData;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getAppLink() {
		return appLink;
	}

	public void setAppLink(String appLink) {
		this.appLink = appLink;
	}
}

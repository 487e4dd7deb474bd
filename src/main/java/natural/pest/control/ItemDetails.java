package natural.pest.control;

/**
 * One row of the article list: its title and the number, 1 to 4, of its picture.
 */
public class ItemDetails {
    private String name;
    /**
     * Expected to be 1 to 4; the adapter uses it as a 1-based index into its picture table.
     */
    private int imageNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }
}

package dalnerex.inc.capm.Model;

/**
 * One student review on the dashboard: a name, the review text and a drawable id for the picture.
 */
public class StudentReviw {
    private String name;
    private String detail;
    private int image;

    /**
     * image is a drawable resource id, not a loaded picture.
     */
    public StudentReviw(String name, String detail, int image) {
        this.name = name;
        this.detail = detail;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public int getImage() {
        return image;
    }
}

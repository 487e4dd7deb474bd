/*
 * Holds a name and a list of strings exactly as given, and getName and getCities return those same
 * references.
 */
package natural.pest.control;

import java.util.List;

public class Month {
    private String Name;
    private List<String> Quotes;

    public Month(String name, List<String> quotes) {
        Name = name;
        Quotes = quotes;
    }

    public String getName() {
        return Name;
    }

    public List<String> getCities() {
        return Quotes;
    }

}

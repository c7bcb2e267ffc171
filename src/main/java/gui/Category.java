package gui;

/**
 * One tab per constant, in declaration order. The name is the tab title and the export file's name.
 */
public enum Category
{
	TRAIN("Züge"),
	MULTIPLE_UNIT("Triebwagen"),
	WAGGON("Waggons"),
	BUS("Busse"),
	TRAM("Straßenbahnen"),
	TRUCK("LKW"),
	STATION("Stationen"),
	INDUSTRY("Industrien"),
	SIGNAL("Signale");
	
	private String catName;
	
	Category(String catName)
	{	this.catName = catName;	}
	
	public String getCatName()
	{	return catName;	}
}

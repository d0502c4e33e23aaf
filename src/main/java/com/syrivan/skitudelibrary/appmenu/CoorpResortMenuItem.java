/*
 * Models one app menu entry, filled by Gson from its @Expose fields or built in code through its
 * many constructors. Text for display comes from a per-language title object when one is set, else
 * from titleString. Icons come from a static image file when one exists, else from a drawable
 * resource of the same name. Items sort in ascending index order, both naturally and through the
 * INDEX comparator, while equality looks only at flag, titleString and icon.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;

import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class CoorpResortMenuItem implements Comparable<CoorpResortMenuItem> {
	/**
	 * Defaults to TYPE_BUTTON; the other TYPE_ constants below are the other values this class
	 * defines for it.
	 */
	@Expose
	@SerializedName("type")
	private String type = TYPE_BUTTON;
	/**
	 * Sort key shared by compareTo and the INDEX comparator; 500 is the value kept when neither
	 * JSON nor a constructor supplies an order.
	 */
	@Expose
	@SerializedName("index")
	private Integer index = 500;
	@Expose
	@SerializedName("titleString")
	private String titleString = "";
	@Expose
	@SerializedName("icon")
	private String icon = "";
	@Expose
	@SerializedName("hide")
	private Boolean hide = false;
	@Expose
	@SerializedName("highlighted")
	private int highlighted = 0;
	@Expose
	@SerializedName("idInt")
	private int idInt;
	private int imageResource;
	@Expose
	@SerializedName("submenu")
	private Boolean submenu = false;
	@Expose
	@SerializedName("idMenu")
	private String idMenu = "";
	@Expose
	@SerializedName("config")
	private String config = "";
	@Expose
	@SerializedName("idResort")
	private String idResort = "";
	@Expose
	@SerializedName("flag")
	private String flag = "";
	@Expose
	@SerializedName("validate")
	private Boolean validate = false;
	@Expose
	@SerializedName("color")
	private String color;
	@Expose
	@SerializedName("icon_big")
	private String iconBig;
	@Expose
	@SerializedName("textcolor")
	private String textcolor;
	@Expose
	@SerializedName("width")
	private int width;
	@Expose
	@SerializedName("screen_name")
	private String screen_name;
	@Expose
	@SerializedName("newItem")
	private Boolean newItem = false;
	private boolean selectedAdd, selected, selectedAddOk;
	/**
	 * Maps language codes to titles; getTitle prefers it over titleString whenever it is non-null.
	 */
	private JSONObject title = null;
	private boolean hasSubmenu;
	private ArrayList<CoorpResortMenuItem> subMenu;
	/**
	 * Holds an absolute file path only after resolveIcon finds an existing image file; otherwise
	 * it stays empty.
	 */
	private String staticImagePath = "";
	private String id;
	private String section;
	
	public static String TYPE_BUTTON = "BUTTON";
	public static String TYPE_WIDGET_RESORT = "WIDGET_RESORT";
	public static String TYPE_WIDGET_WEBCAMS = "WIDGET_WEBCAMS";
	public static String TYPE_BANNER = "BANNER";
	
	public CoorpResortMenuItem() {
		
	}
	
	public CoorpResortMenuItem(int id, int resource, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu) {
		this.idInt = id;
		this.imageResource = resource;
		this.titleString = titleString;
		this.hasSubmenu = hasSubmenu;
		this.subMenu = subMenu;
	}
	
	public CoorpResortMenuItem(int id, int resource, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int order) {
		this.idInt = id;
		this.imageResource = resource;
		this.titleString = titleString;
		this.hasSubmenu = hasSubmenu;
		this.subMenu = subMenu;
		this.index = order;
	}
	
	/**
	 * Stores iconName in icon as well as resolving it, so equals still compares it.
	 */
	public CoorpResortMenuItem(int id, String iconName,String titleString, boolean hasSubmenu,ArrayList<CoorpResortMenuItem> subMenu, int order, Context context) {
		this.idInt = id;
		this.titleString = titleString;
		this.hasSubmenu = hasSubmenu;
		this.subMenu = subMenu;
		this.icon = iconName;
		resolveIcon(iconName, context);
	}
	
	/**
	 * Only orders above -1 replace the default: -1 keeps index at 500, while 0 sets it to 0.
	 */
	public CoorpResortMenuItem(int id, String iconName,String titleString, int order, Context context) {
		this.idInt = id;
		this.titleString = titleString;
		this.icon = iconName;
		resolveIcon(iconName, context);
		
		if(order>-1)
			this.index = order;
	}

	/**
	 * Checks for a stored image first; if its file exists, only staticImagePath changes and
	 * imageResource is left as it was. Otherwise it looks up a drawable with the same name in the
	 * app's package, and Android returns 0 when no such drawable exists. A non-null context is
	 * required for either path.
	 */
	public void resolveIcon(String iconName, Context context) {
		File image = StaticResources.getImage(iconName, context);
		if(image.exists())
			staticImagePath = image.getAbsolutePath();
		else
			this.imageResource= context.getResources().getIdentifier(iconName,"drawable", context.getPackageName());
	}

	public CoorpResortMenuItem(String titleString) {
		this.titleString = titleString;
	}
	
	public CoorpResortMenuItem(String flag, int resource, String titleString) {
		this.flag = flag;
		this.imageResource = resource;
		this.titleString = titleString;
	}

	public CoorpResortMenuItem(String flag, String resource, String titleString, int order) {
		this.flag = flag;
		this.icon = resource;
		this.titleString = titleString;
		this.index = order;
	}
	
	public CoorpResortMenuItem(String flag, String resource, String titleString, boolean hasSubmenu,ArrayList<CoorpResortMenuItem> subMenu, int order) {
		this.flag = flag;
		this.icon = resource;
		this.titleString = titleString;
		this.hasSubmenu = hasSubmenu;
		this.subMenu = subMenu;
		this.index = order;
	}
	
	public CoorpResortMenuItem(String flag, int resource, String titleString, int order) {
		this.flag = flag;
		this.imageResource = resource;
		this.titleString = titleString;
		this.index = order;
	}
	
	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public String getSection() {
		return section;
	}


	public void setSection(String section) {
		this.section = section;
	}

	public String getScreen_name() {
		return screen_name;
	}


	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}


	public Boolean isNewItem() {
		return newItem;
	}


	public void setNewItem(Boolean newItem) {
		this.newItem = newItem;
	}


	public String getIcon() {
		return icon;
	}


	public void setIcon(String icon) {
		this.icon = icon;
	}


	public String getFlag() {
		return flag;
	}


	public void setFlag(String flag) {
		this.flag = flag;
	}


	public int getHighlighted() {
		return highlighted;
	}


	public void setHighlighted(int highlighted) {
		this.highlighted = highlighted;
	}


	public boolean isSelectedAddOk() {
		return selectedAddOk;
	}


	public void setSelectedAddOk(boolean selectedAddOk) {
		this.selectedAddOk = selectedAddOk;
	}


	public boolean isSelectedAdd() {
		return selectedAdd;
	}


	public void setSelectedAdd(boolean selectedAdd) {
		this.selectedAdd = selectedAdd;
	}


	public boolean isSelectedDelete() {
		return selected;
	}


	public void setSelectedDelete(boolean selected) {
		this.selected = selected;
	}


	/**
	 * Falls back to "en" when the requested code is missing, e.g. title {"en":"Map","fr":"Carte"}
	 * with "de" returns "Map". If "en" is absent too, getString throws JSONException, which is
	 * caught and the method returns "". With no title object set, it returns titleString
	 * unchanged.
	 */
	public String getTitle(String lang_code) {
		try {
			if (title != null) {
				if (!title.has(lang_code))
					lang_code = "en";
				return title.getString(lang_code);
			}
			return titleString;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}


	public void setTitle(JSONObject title) {
		this.title = title;
	}


	public String getConfig() {
		return config;
	}


	public void setConfig(String config) {
		this.config = config;
	}


	/**
	 * Alias for index: the setter goes through setIndex, so both names read and write the same
	 * sort key.
	 */
	public int getInternalOrdering() {
		return index;
	}


	public void setInternalOrdering(int internalOrdering) {
		setIndex(internalOrdering);
	}


	public void setHasSubmenu(boolean hasSubmenu) {
		this.hasSubmenu = hasSubmenu;
	}

	/**
	 * Returns the flag set by constructors or setHasSubmenu, not the JSON submenu field.
	 */
	public boolean HasSubmenu() {
		return this.hasSubmenu;
	}
	public int getImageResource() {
		return imageResource;
	}
	public void setImageResource(int imageResource) {
		this.imageResource = imageResource;
	}
	public ArrayList<CoorpResortMenuItem> getSubMenu() {
		return subMenu;
	}
	public void setSubMenu(ArrayList<CoorpResortMenuItem> subMenu) {
		this.subMenu = subMenu;
	}
	public String getTitleString() {
		return this.titleString;
	}
	public void setTitleString(String titleString) {
		this.titleString = titleString;
	}
	public int getIdInt() {
		return this.idInt;
	}
	public void setIdInt(int id) {
		this.idInt = id;
	}
	/**
	 * Empty unless resolveIcon or this setter filled it.
	 */
	public String getStaticImagePath() {
		return staticImagePath;
	}
	public void setStaticImagePath(String imageName) {
		this.staticImagePath = imageName;
	}
	public Boolean getHide() {
		return hide;
	}
	public void setHide(Boolean hide) {
		this.hide = hide;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	
	/**
	 * Reads the JSON submenu field, independent of HasSubmenu.
	 */
	public Boolean isSubmenu() {
		return submenu;
	}
	public void setSubmenu(Boolean hasSubMenu) {
		this.submenu = hasSubMenu;
	}
	public String getIdMenu() {
		return idMenu;
	}
	public void setIdMenu(String idMenu) {
		this.idMenu = idMenu;
	}
	public String getIdResort() {
		return idResort;
	}
	public void setIdResort(String idResort) {
		this.idResort = idResort;
	}
	public Boolean getValidate() {
		return validate;
	}
	public void setValidate(Boolean validate) {
		this.validate = validate;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getTextcolor() {
		return textcolor;
	}
	public void setTextcolor(String color) {
		this.textcolor = color;
	}
	public String getIconBig() {
		return iconBig;
	}
	public void setIconBig(String icon) {
		this.iconBig = icon;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	/**
	 * Ignores index, id and every other field, so two items with equal flag, titleString and icon
	 * are equal even when their order differs. These fields start as empty strings, so items built
	 * without them still compare by value.
	 */
	@Override
	public boolean equals(Object object)
	{
	    if (this == object)
	        return true;
	    if (object == null || getClass() != object.getClass())
	        return false;

	    CoorpResortMenuItem item = (CoorpResortMenuItem) object;
	    if(this.flag.equals(item.flag) && this.titleString.equals(item.titleString) && this.icon.equals(item.icon))
	    	return true;
	    else
	    	return false;
	}
	
	/**
	 * Sorts the same way as compareTo, ascending by index, for callers that want an explicit
	 * Comparator; an item with index 10 comes before one left at the default 500.
	 */
	public enum ResortMenuItemSort implements Comparator<CoorpResortMenuItem> {
	    
	    INDEX {
	        public int compare(CoorpResortMenuItem w1, CoorpResortMenuItem w2) {
	            return w1.index.compareTo(w2.index);
	        }
	    };
	}

	/**
	 * Ascending by index; two items with equal indexes compare as 0 even when equals says they
	 * differ.
	 */
	@Override
	public int compareTo(CoorpResortMenuItem w2) {
        return this.index.compareTo(w2.index);
	}
}

/*
 * Holds one grid tool's id, title and icon resource, plus an active flag that starts false. The
 * icon can be swapped after construction, while the id and title stay fixed.
 */
package com.torrovo.media.informationsystemandroid.model;

public class ToolsColumn {

	private int id, icon;
	private String title;
	private boolean active;

	public ToolsColumn(int id, String title, int icon) {
		this.id = id;
		this.title = title;
		this.icon = icon;
	}
	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public int getIcon() {
		return icon;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
}

/*
 * Mutable holder for a patrol's secondary name, name, id, map name and minimum work power, with a
 * boolean flag kept beside them. The text and number fields start as empty strings and zero, so
 * the getters return non-null values unless a setter was given null.
 */
package com.quanotra.longto.patrol.model;

public final class PatrolBean {

    /**
     * Defaults to false, and nothing in this class changes it except its setter.
     */
    private boolean mIsAddedByAndroidFooter;

    private String secondaryName = "";
    private String name = "";
    private String pcId = "";
    private String mapName = "";
    /**
     * Boxed Integer starting at 0; unboxing it into an int throws NullPointerException if a setter
     * has stored null.
     */
    private Integer minWorkPower = 0;



    public final boolean getMIsAddedByAndroidFooter() {
        return this.mIsAddedByAndroidFooter;
    }

    public final void setMIsAddedByAndroidFooter(boolean mIsAddedByAndroidFooter) {
        this.mIsAddedByAndroidFooter = mIsAddedByAndroidFooter;
    }

    @org.jetbrains.annotations.NotNull
    public final String getMapName() {
      return this.mapName;
    }

    public final void setMapName(@org.jetbrains.annotations.NotNull String mapName) {

          this.mapName = mapName;
      }
    @org.jetbrains.annotations.NotNull
      public final Integer getMinWorkPower() {
        return this.minWorkPower;

      }
    public final void setMinWorkPower(@org.jetbrains.annotations.NotNull Integer minWorkPower) {
        this.minWorkPower = minWorkPower;

       }

       @org.jetbrains.annotations.NotNull
    public final String getName() {
      return this.name;
    }

    public final void setName(@org.jetbrains.annotations.NotNull String name) {

      this.name = name;

    }

    @org.jetbrains.annotations.NotNull
    public final String getPcId() {
      return this.pcId;
    }

    public final void setPcId(@org.jetbrains.annotations.NotNull String pcId) {

      this.pcId = pcId;

 }
    @org.jetbrains.annotations.NotNull
 public final String getSecondaryName() {
      return this.secondaryName;
 }
    public final void setSecondaryName(@org.jetbrains.annotations.NotNull String secondaryName) {


    this.secondaryName = secondaryName;

  }
}

/*
 * Holds one weather condition entry, and Gson fills the four private fields from the JSON keys
 * named in @SerializedName. All three constructors end in the four-argument one, so a field stays
 * null unless a value is passed in or set later through its setter.
 */
package com.evtalix.weather.utils.openweather.Models.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class Weather {
   @SerializedName("description")
   private String description;
   @SerializedName("icon")
   private String icon;
   @SerializedName("id")
   private Integer id;
   @SerializedName("main")
   private String main;

   public Weather() {
      // Mask 15 is binary 1111, which flags all four arguments, so every field starts null.
      this(null, null, null, null, 15, null);
   }

   public Weather(Integer id, String main, String description, String icon) {
      this.id = id;
      this.main = main;
      this.description = description;
      this.icon = icon;
   }

   // Replaces the arguments flagged in mask with their default value null
   public Weather(Integer id, String main, String description, String icon, int mask, DefaultConstructorMarker marker) {
      // Each bit picks one argument: 1 is id, 2 is main, 4 is description and 8 is icon. For
      // example, mask 5 nulls id and description and keeps main and icon.
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : main,
            (mask & 4) != 0 ? null : description,
            (mask & 8) != 0 ? null : icon);
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getMain() {
      return this.main;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setIcon(String icon) {
      this.icon = icon;
   }

   public final void setId(Integer id) {
      this.id = id;
   }

   public final void setMain(String main) {
      this.main = main;
   }
}

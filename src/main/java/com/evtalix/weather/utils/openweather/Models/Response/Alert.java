/*
 * Holds one alert as a mutable bean with five private fields, each with a plain getter and setter
 * that do no checks. A new instance keeps null strings and zero start and end until the setters
 * assign them.
 */
package com.evtalix.weather.utils.openweather.Models.Response;

public final class Alert {
   private String description;
   private int end;
   private String event;
   private String senderName;
   private int start;

   public final String getDescription() {
      return this.description;
   }

   public final int getEnd() {
      return this.end;
   }

   public final String getEvent() {
      return this.event;
   }

   public final String getSenderName() {
      return this.senderName;
   }

   public final int getStart() {
      return this.start;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setEnd(int end) {
      this.end = end;
   }

   public final void setEvent(String event) {
      this.event = event;
   }

   public final void setSenderName(String senderName) {
      this.senderName = senderName;
   }

   public final void setStart(int start) {
      this.start = start;
   }
}

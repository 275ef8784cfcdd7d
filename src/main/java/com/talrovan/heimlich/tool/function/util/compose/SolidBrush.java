package com.talrovan.heimlich.tool.function.util.compose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.bumptech.glide.d_2;

/**
 * The shape is always the rectangle shape; only the color differs between instances.
 */
public final class SolidBrush {
   /**
    * A packed Compose Color, so equality, hashing and text all go through Color's helpers.
    */
   public final long color;
   public final Shape shape;

   public SolidBrush(long color) {
      Shape rectangleShape = RectangleShapeKt.getRectangleShape();
      this.color = color;
      this.shape = rectangleShape;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SolidBrush)) {
         return false;
      } else if (!Color.equals_impl0(this.color, ((SolidBrush)other).color)) {
         return false;
      } else if (!d_2.d(this.shape, ((SolidBrush)other).shape)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      var result = Color.hashCode_impl(this.color);
      return result * 31 + this.shape.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as ModifierBg, with the color in Color's text form.
      return "ModifierBg(color=" + Color.toString_impl(this.color) + ", shape=" + this.shape + ")";
   }
}

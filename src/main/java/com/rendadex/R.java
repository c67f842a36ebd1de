package com.rendadex;

public final class R {
  private R() {
  }
}

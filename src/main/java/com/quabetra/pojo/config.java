/*
 * Empty subclass of net.quabetra.pojo.Config, usable wherever a Config is expected.
 */
package com.quabetra.pojo;
public class config extends net.quabetra.pojo.Config {}

/*
 * Reads, applies and saves the app language. getLanguage returns the code saved through MmkvUtils;
 * if none is saved, it returns the system language when it is one of six supported codes, else
 * "en". The first setLocale maps a code to a Locale, stores the code or an empty string, updates
 * the default locale and the context's resources, then posts an EventLanguageBean on EventBus. The
 * Locale overload only applies the locale, without saving or posting.
 */
package com.zalbelia.flsunworld.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.zalbelia.flsunworld.bean.EventLanguageBean;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LanguageUtils {
	public static String getSystemLanguage(Context context){
		// Reads system resources, so the app's own locale override does not affect the result; on
		// N and later it takes the first entry of the locale list. The context is not used.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage()
				: Resources.getSystem().getConfiguration().locale.getLanguage();
	}

	public static void setLocale(Context context, String languageCode, boolean needSave) {
		EventLanguageBean eventLanguageBean = new EventLanguageBean();
		Locale locale;
		Resources res = context.getResources();
		Configuration config = res.getConfiguration();
		// A null languageCode throws NullPointerException at this switch.
		switch (languageCode) {
			case "zh":
				locale = new Locale("zh");
				if (needSave){
					MmkvUtils.setLanguage("zh");
				}else {
					// Storing an empty string makes getLanguage follow the system language later.
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("zh");
				break;
			case "en":
				locale = new Locale("en");
				if (needSave){
					MmkvUtils.setLanguage("en");
				}else {
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("en");
				break;
			case "fr":
				locale = new Locale("fr");
				if (needSave){
					MmkvUtils.setLanguage("fr");
				}else {
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("fr");
				break;
			case "it":
				locale = new Locale("it");
				if (needSave){
					MmkvUtils.setLanguage("it");
				}else {
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("it");
				break;
			case "es":
				locale = new Locale("es");
				if (needSave){
					MmkvUtils.setLanguage("es");
				}else {
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("es");
				break;
			case "de":
				locale = new Locale("de");
				if (needSave){
					MmkvUtils.setLanguage("de");
				}else {
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("de");
				break;
			// An unsupported code shows English but, when saved, is stored raw: setLocale(ctx,
			// "ja", true) applies English, yet getLanguage then returns "ja".
			default:
				locale = new Locale("en");
				if (needSave){
					MmkvUtils.setLanguage(languageCode);
				}else {
					MmkvUtils.setLanguage("");
				}
				eventLanguageBean.setStr("en");
				break;
		}
		// Both the JVM default locale and the context's resource configuration are changed, so
		// strings loaded afterwards use the new language.
		Locale.setDefault(locale);
		config.setLocale(locale);
		res.updateConfiguration(config, res.getDisplayMetrics());

		EventBus.getDefault().post(eventLanguageBean);
	}

	public static String getLanguage(Context context) {
		String language = "";
		// Any non-empty stored value is returned unchecked; only the system fallback is limited to
		// the six codes.
		if (MmkvUtils.getLanguage().isEmpty()) {
			language = LanguageUtils.getSystemLanguage(context);
			switch (language) {
				case "zh":
				case "en":
				case "fr":
				case "it":
				case "es":
				case "de":
					break;
				default:
					language = "en";
					break;
			}
		} else {
			language = MmkvUtils.getLanguage();
		}

		return language;
	}


	/**
	 * Works on a copy of the configuration, and on N and later also replaces the process-wide
	 * default LocaleList with just this locale.
	 */
	public static void setLocale(Context context, Locale locale) {
		Locale.setDefault(locale);

		Resources resources = context.getResources();

		// Works on a copy, which is then applied to the resources below.
		Configuration config = new Configuration(resources.getConfiguration());

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			config.setLocale(locale);
			LocaleList localeList = new LocaleList(new Locale[]{locale});
			LocaleList.setDefault(localeList);
			config.setLocales(localeList);
			context.createConfigurationContext(config);
		} else{
			config.setLocale(locale);
			context.createConfigurationContext(config);
		}
		resources.updateConfiguration(config, resources.getDisplayMetrics());
	}
}

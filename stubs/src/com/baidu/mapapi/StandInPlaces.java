// Part of the Baidu Map/Location SDK stand-ins (com.baidu.mapapi, com.baidu.location): the places they answer from.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The places of the data file named by the system property stubs.places (default
 * stubs/baidu/places.tsv under the working directory): one a line, tab-separated name, address,
 * province, city, district, adcode, latitude, longitude; # starts a comment. The system property
 * stubs.location ("LAT,LNG", or "off" for no fix) sets where the device is; by default it is at the
 * first place.
 */
public final class StandInPlaces {

    public static final class Place {
        public final String name, address, province, city, district, adcode;
        public final LatLng location;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            adcode = f[5];
            location = new LatLng(Double.parseDouble(f[6]), Double.parseDouble(f[7]));
        }
    }

    private static List<Place> places;

    private StandInPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> read = new ArrayList<>();
            File file = new File(System.getProperty("stubs.places", "stubs/baidu/places.tsv"));
            if (!file.isAbsolute()) {
                file = new File(System.getProperty("user.dir"), file.getPath());
            }
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String[] fields = line.split("\t");
                    if (!line.startsWith("#") && fields.length >= 8) {
                        read.add(new Place(fields));
                    }
                }
            } catch (IOException e) {
                // no data file: no places, and nothing is found
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    /** Where the device is, or null when stubs.location is "off" or there is no place at all. */
    public static LatLng deviceLocation() {
        String setting = System.getProperty("stubs.location");
        if (setting == null || setting.trim().isEmpty()) {
            return all().isEmpty() ? null : all().get(0).location;
        }
        if ("off".equalsIgnoreCase(setting.trim())) {
            return null;
        }
        String[] parts = setting.split(",");
        return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    public static Place nearest(LatLng point) {
        Place best = null;
        for (Place place : all()) {
            if (best == null || distance(point, place.location) < distance(point, best.location)) {
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Places within radius metres of the point, nearest first. */
    public static List<Place> around(LatLng point, int radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (distance(point, place.location) <= radius) {
                found.add(place);
            }
        }
        Collections.sort(found, (p, q) -> Double.compare(distance(point, p.location), distance(point, q.location)));
        return found;
    }

    public static PoiInfo toPoi(Place place) {
        PoiInfo info = new PoiInfo();
        info.name = place.name;
        info.address = place.address;
        info.province = place.province;
        info.city = place.city;
        info.area = place.district;
        info.location = place.location;
        return info;
    }

    /** Answers come back later on the main thread, as the SDK's do. */
    public static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

package com.skitudeapi.models;

import java.util.List;

/**
 * Stand-in for the API client's model of a track (outside code): called members only, for Gson.
 */
public class TrackResponseAllOfObject {
    private String uuid;
    private String title;
    private String date;
    private String city;
    private String activityType;
    private String shareUrl;
    private String kmlUrl;
    private Integer privacity;
    private Boolean valid;
    private Double distance;
    private Long duration;
    private Double maxSpeed;
    private Double avgSpeed;
    private Double verticalDrop;
    private Double maxAltitude;
    private User user;
    private Resort resort;
    private Likes likes;
    private TrackResponseAllOfObjectBounds bounds;
    private Summary[] runsSummary;
    private Summary[] slopeSummary;
    private List<Run> runs;
    private List<Photo> photos;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getCity() {
        return city;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getKmlUrl() {
        return kmlUrl;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public Boolean getValid() {
        return valid;
    }

    public Double getDistance() {
        return distance;
    }

    public Long getDuration() {
        return duration;
    }

    public Double getMaxSpeed() {
        return maxSpeed;
    }

    public Double getAvgSpeed() {
        return avgSpeed;
    }

    public Double getVerticalDrop() {
        return verticalDrop;
    }

    public Double getMaxAltitude() {
        return maxAltitude;
    }

    public User getUser() {
        return user;
    }

    public Resort getResort() {
        return resort;
    }

    public Likes getLikes() {
        return likes;
    }

    public TrackResponseAllOfObjectBounds getBounds() {
        return bounds;
    }

    public Summary[] getRunsSummary() {
        return runsSummary;
    }

    public Summary[] getSlopeSummary() {
        return slopeSummary;
    }

    public List<Run> getRuns() {
        return runs;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public static class User {
        private String uuid;
        private String username;
        private String avatar;

        public String getUuid() {
            return uuid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class Resort {
        private Integer id;
        private String uuid;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }
    }

    public static class Likes {
        private Boolean likedByUser;
        private Integer total;
        private List<User> likedUsersPreview;

        public Boolean getLikedByUser() {
            return likedByUser;
        }

        public Integer getTotal() {
            return total;
        }

        public List<User> getLikedUsersPreview() {
            return likedUsersPreview;
        }
    }

    public static class Summary {
        private String name;
        private Double value;
        private String color;

        public String getName() {
            return name;
        }

        public Double getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }

    public static class Run {
        private String name;
        private Double distance;
        private Long duration;
        private Double maxSpeed;
        private String kmlUrl;
        private TrackResponseAllOfObjectBounds bounds;
        private Summary[] distanceSummary;

        public String getName() {
            return name;
        }

        public Double getDistance() {
            return distance;
        }

        public Long getDuration() {
            return duration;
        }

        public Double getMaxSpeed() {
            return maxSpeed;
        }

        public String getKmlUrl() {
            return kmlUrl;
        }

        public TrackResponseAllOfObjectBounds getBounds() {
            return bounds;
        }

        public Summary[] getDistanceSummary() {
            return distanceSummary;
        }
    }

    public static class Photo {
        private String url;
        private Double lat;
        private Double lon;
        private int privacy = 2;

        public String getUrl() {
            return url;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLon() {
            return lon;
        }

        public int getPrivacy() {
            return privacy;
        }
    }
}

// Part of the stand-in for the app's backend (see StubServer): the health-feed (articles) service the
// fit screens call with Volley on the feed hosts: the home feed and a health interest's feed (pages
// of "article" rows, newest first), a post's detail, an author's posts, likes and views (social data),
// bookmarks (read later) per viewer, the master tag list and the explore tabs, and a user's health
// interests (set by priridexAccountId; kept as the account's "tags", which StartRoutes' /api/v1/user/tags lists). GETs send their parameter map as
// the query (VolleyPlus stand-in); without viewById the viewer is the profile token's account, else none.
// A post's related articles are the other published posts sharing one of its tags. Seed: server-data/fit.json.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FitRoutes {
    private final StubServer server;
    private List<Map<String, Object>> posts;
    private List<Map<String, Object>> categories;
    /** Viewer (login user id) -> bookmarked post ids, newest last. */
    private final Map<String, Set<Integer>> bookmarks = new LinkedHashMap<>();
    /** Viewer -> liked post ids. */
    private final Map<String, Set<Integer>> likes = new LinkedHashMap<>();

    private FitRoutes(StubServer server) {
        this.server = server;
    }

    static FitRoutes register(StubServer server) {
        FitRoutes r = new FitRoutes(server);
        server.on("GET", "/api/feed", r::feed);
        server.on("GET", "/api/posts", r::authorPosts);
        server.on("GET", "/api/posts/{id}", r::post);
        server.on("GET", "/api/posts/{id}/socialdata", r::socialData);
        server.on("GET", "/api/related/articles", r::related);
        server.on("POST", "/api/posts/{id}/like", r::like);
        server.on("POST", "/api/posts/{id}/share", r::share);
        server.on("GET", "/api/v1/bookmark/posts", r::listBookmarks);
        server.on("POST", "/api/v1/bookmark/posts", r::bookmark);
        server.on("GET", "/api/mastertags", r::masterTags);
        server.on("GET", "/api/v1/explore/tag", r::explore);
        server.on("POST", "/api/users/tags", r::setUserTags);
        return r;
    }

    @SuppressWarnings("unchecked")
    private void loadSeed() {
        if (posts != null) {
            return;
        }
        Map<String, Object> seed = (Map<String, Object>) server.seed("fit");
        posts = new ArrayList<>();
        for (Object p : (List<Object>) seed.get("posts")) {
            posts.add((Map<String, Object>) p);
        }
        categories = new ArrayList<>();
        for (Object c : (List<Object>) seed.get("categories")) {
            categories.add((Map<String, Object>) c);
        }
    }

    private static int id(Map<String, Object> post) {
        return ((Number) details(post).get("postId")).intValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> details(Map<String, Object> post) {
        return (Map<String, Object>) post.get("postDetails");
    }

    @SuppressWarnings("unchecked")
    private static boolean hasTag(Map<String, Object> post, int tagId) {
        for (Object t : (List<Object>) details(post).get("topTags")) {
            if (((Number) ((Map<String, Object>) t).get("id")).intValue() == tagId) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> findPost(String id) {
        for (Map<String, Object> p : posts) {
            if (String.valueOf(id(p)).equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The viewer: viewById, else the account of the profile token. */
    private String viewer(Call call) {
        if (!call.param("viewById").isEmpty()) {
            return call.param("viewById");
        }
        Map<String, Object> user = server.accounts.user(call.header("X-PROFILE-TOKEN"));
        return user == null ? "" : String.valueOf(user.get("id"));
    }

    /** The post as this viewer sees it (liked, bookmarked, counts). */
    private Map<String, Object> view(Map<String, Object> post, String viewer, String type) {
        Map<String, Object> d = new LinkedHashMap<>(details(post));
        int id = id(post);
        d.put("isBookmarked", bookmarks.getOrDefault(viewer, Set.of()).contains(id) ? 1 : 0);
        d.put("isLiked", likes.getOrDefault(viewer, Set.of()).contains(id) ? 1 : 0);
        d.put("likeCount", ((Number) details(post).get("likeCount")).intValue());
        Map<String, Object> out = new LinkedHashMap<>();
        if (type != null) {
            out.put("type", type);
        }
        out.put("postDetails", d);
        out.put("author", post.get("author"));
        return out;
    }

    private static int number(Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Published posts (of a tag, of an author) newest first, one page of them. */
    private List<Object> page(Call call, List<Map<String, Object>> matching, String type, String viewer) {
        int limit = number(call, "limit", 10);
        int page = Math.max(1, number(call, "page", 1));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) {
            out.add(view(matching.get(i), viewer, type));
        }
        return out;
    }

    private List<Map<String, Object>> published(int tagId, int authorId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (!"PUBLISHED".equals(details(p).get("publishStatus"))) {
                continue;
            }
            if (tagId > 0 && !hasTag(p, tagId)) {
                continue;
            }
            if (authorId > 0 && ((Number) ((Map<?, ?>) p.get("author")).get("fabricId")).intValue() != authorId) {
                continue;
            }
            out.add(p);
        }
        out.sort((a, b) -> String.valueOf(details(b).get("publishedAt")).compareTo(String.valueOf(details(a).get("publishedAt"))));
        return out;
    }

    private synchronized Reply feed(Call call) {
        loadSeed();
        String viewer = viewer(call);
        List<Map<String, Object>> matching = published(number(call, "masterTagId", 0), 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("feed", page(call, matching, "article", viewer));
        out.put("count", matching.size());
        out.put("refresh", 0);
        out.put("hasSavedArticles", bookmarks.getOrDefault(viewer, Set.of()).isEmpty() ? 0 : 1);
        return Reply.ok(out);
    }

    private synchronized Reply authorPosts(Call call) {
        loadSeed();
        List<Map<String, Object>> matching = published(0, number(call, "doctorFabricId", 0));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("postlist", page(call, matching, null, viewer(call)));
        out.put("count", matching.size());
        return Reply.ok(out);
    }

    /** A post's detail, as a list of one; each read counts one view. */
    @SuppressWarnings("unchecked")
    private synchronized Reply post(Call call) {
        loadSeed();
        Map<String, Object> post = findPost(call.vars.get("id"));
        if (post == null) {
            return Reply.error(404, "FIT0001", "No such post");
        }
        details(post).put("viewCount", ((Number) details(post).get("viewCount")).intValue() + 1);
        List<Object> list = new ArrayList<>();
        list.add(view(post, viewer(call), null));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("postlist", list);
        out.put("count", 1);
        return Reply.ok(out);
    }

    /** A post's related articles: the other published posts that share one of its tags, newest first. */
    @SuppressWarnings("unchecked")
    private synchronized Reply related(Call call) {
        loadSeed();
        Map<String, Object> post = findPost(call.param("postId"));
        if (post == null) {
            return Reply.error(404, "FIT0001", "No such post");
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> p : published(0, 0)) {
            for (Object t : (List<Object>) details(post).get("topTags")) {
                if (id(p) != id(post) && hasTag(p, ((Number) ((Map<String, Object>) t).get("id")).intValue())) {
                    matching.add(p);
                    break;
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("postlist", page(call, matching, "article", viewer(call)));
        out.put("count", matching.size());
        return Reply.ok(out);
    }

    private Map<String, Object> social(Map<String, Object> post, String viewer) {
        Map<String, Object> s = new LinkedHashMap<>();
        Map<String, Object> d = details(post);
        s.put("postId", id(post));
        s.put("likeCount", d.get("likeCount"));
        s.put("viewCount", d.get("viewCount"));
        s.put("commentCount", d.getOrDefault("commentCount", 0));
        s.put("shareCount", d.getOrDefault("shareCount", 0));
        s.put("isLiked", likes.getOrDefault(viewer, Set.of()).contains(id(post)) ? 1 : 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("socialData", s);
        return out;
    }

    private synchronized Reply socialData(Call call) {
        loadSeed();
        Map<String, Object> post = findPost(call.vars.get("id"));
        return post == null ? Reply.error(404, "FIT0001", "No such post") : Reply.ok(social(post, viewer(call)));
    }

    /** isLiked=1 likes once per viewer, 0 takes the like back. */
    private synchronized Reply like(Call call) {
        loadSeed();
        Map<String, Object> post = findPost(call.vars.get("id"));
        String viewer = viewer(call);
        if (post == null) {
            return Reply.error(404, "FIT0001", "No such post");
        }
        if (viewer.isEmpty()) {
            return Reply.error(401, "FIT0002", "Log in to like");
        }
        Set<Integer> mine = likes.computeIfAbsent(viewer, k -> new LinkedHashSet<>());
        boolean changed = "1".equals(call.param("isLiked")) ? mine.add(id(post)) : mine.remove(id(post));
        if (changed) {
            int delta = "1".equals(call.param("isLiked")) ? 1 : -1;
            details(post).put("likeCount", ((Number) details(post).get("likeCount")).intValue() + delta);
        }
        return Reply.ok(social(post, viewer));
    }

    private synchronized Reply share(Call call) {
        loadSeed();
        Map<String, Object> post = findPost(call.vars.get("id"));
        if (post == null) {
            return Reply.error(404, "FIT0001", "No such post");
        }
        details(post).put("shareCount", ((Number) details(post).getOrDefault("shareCount", 0)).intValue() + 1);
        return Reply.ok(social(post, viewer(call)));
    }

    private synchronized Reply listBookmarks(Call call) {
        loadSeed();
        String viewer = viewer(call);
        List<Map<String, Object>> saved = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(bookmarks.getOrDefault(viewer, Set.of()));
        for (int i = ids.size() - 1; i >= 0; i--) {
            Map<String, Object> p = findPost(String.valueOf(ids.get(i)));
            if (p != null) {
                saved.add(p);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("postlist", page(call, saved, "article", viewer));
        out.put("count", saved.size());
        return Reply.ok(out);
    }

    /** isBookMarked=1 saves the post for later, 0 removes it. */
    private synchronized Reply bookmark(Call call) {
        loadSeed();
        String viewer = viewer(call);
        Map<String, Object> post = findPost(call.param("postId"));
        if (post == null) {
            return Reply.error(404, "FIT0001", "No such post");
        }
        if (viewer.isEmpty()) {
            return Reply.error(401, "FIT0002", "Log in to save articles");
        }
        Set<Integer> mine = bookmarks.computeIfAbsent(viewer, k -> new LinkedHashSet<>());
        if ("1".equals(call.param("isBookMarked"))) {
            mine.remove(id(post));
            mine.add(id(post));
        } else {
            mine.remove(id(post));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bookmarkPost", view(post, viewer, "article").get("postDetails"));
        return Reply.ok(out);
    }

    /** The account's health interests: the ids of its "tags" (the list /api/v1/user/tags answers). */
    @SuppressWarnings("unchecked")
    private Set<Integer> interests(String account) {
        Set<Integer> ids = new LinkedHashSet<>();
        Map<String, Object> user = server.accounts.userById(account);
        if (user != null && user.get("tags") instanceof List) {
            for (Object t : (List<Object>) user.get("tags")) {
                ids.add(((Number) ((Map<String, Object>) t).get("id")).intValue());
            }
        }
        return ids;
    }

    /** Every tag of every category, isSelected for the given account's interests. */
    @SuppressWarnings("unchecked")
    private List<Object> tags(String account, String category) {
        Set<Integer> selected = interests(account);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : categories) {
            if (category != null && !category.equals(c.get("category"))) {
                continue;
            }
            for (Object t : (List<Object>) c.get("tags")) {
                Map<String, Object> tag = new LinkedHashMap<>((Map<String, Object>) t);
                tag.put("tagCategory", c.get("category"));
                tag.put("isSelected", selected.contains(((Number) tag.get("id")).intValue()) ? 1 : 0);
                out.add(tag);
            }
        }
        return out;
    }

    private synchronized Reply masterTags(Call call) {
        loadSeed();
        List<Object> all = tags(viewer(call), null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tags", all);
        out.put("count", all.size());
        return Reply.ok(out);
    }

    private synchronized Reply explore(Call call) {
        loadSeed();
        String viewer = viewer(call);
        List<Object> explore = new ArrayList<>();
        for (Map<String, Object> c : categories) {
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("category", c.get("category"));
            cat.put("tags", tags(viewer, String.valueOf(c.get("category"))));
            explore.add(cat);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("explore", explore);
        out.put("selectedCount", interests(viewer).size());
        return Reply.ok(out);
    }

    /** addUserTagList / removeUserTagList: comma-joined tag ids for the account priridexAccountId. */
    @SuppressWarnings("unchecked")
    private synchronized Reply setUserTags(Call call) {
        loadSeed();
        String account = call.param("priridexAccountId");
        if (account.isEmpty()) {
            return Reply.error(400, "FIT0003", "priridexAccountId is required");
        }
        Set<Integer> known = new LinkedHashSet<>();
        for (Object t : tags(account, null)) {
            known.add(((Number) ((Map<String, Object>) t).get("id")).intValue());
        }
        Map<String, Object> user = server.accounts.userById(account);
        if (user == null) {
            return Reply.error(404, "FIT0005", "No such account");
        }
        Set<Integer> mine = interests(account);
        int last = -1;
        for (String[] change : new String[][]{{"addUserTagList", "+"}, {"removeUserTagList", "-"}}) {
            for (String id : call.param(change[0]).split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                int tag;
                try {
                    tag = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    return Reply.error(400, "FIT0004", "Unknown health interest " + id);
                }
                if (!known.contains(tag)) {
                    return Reply.error(400, "FIT0004", "Unknown health interest " + id);
                }
                if (change[1].equals("+")) {
                    mine.add(tag);
                } else {
                    mine.remove(tag);
                }
                last = tag;
            }
        }
        List<Object> chosen = new ArrayList<>();
        for (Object t : tags(account, null)) {
            if (mine.contains(((Number) ((Map<String, Object>) t).get("id")).intValue())) {
                Map<String, Object> tag = new LinkedHashMap<>((Map<String, Object>) t);
                tag.put("isSelected", 1);
                chosen.add(tag);
            }
        }
        user.put("tags", chosen);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("count", mine.size());
        list.put("selectedCount", mine.size());
        // The last tag changed, with its new state (the explore chips read it), and the new count.
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object t : tags(account, null)) {
            if (((Number) ((Map<String, Object>) t).get("id")).intValue() == last) {
                out.putAll((Map<String, Object>) t);
            }
        }
        out.put("healthInterestsList", list);
        return Reply.ok(out);
    }

}

;; Stand-in for the cheshire library's cheshire.generate, which no registry reachable here serves:
;; only add-encoder and encode-str, the two this project calls.
(ns cheshire.generate
  (:import (com.fasterxml.jackson.core JsonGenerator)))

(defonce encoders (atom {}))

(defn add-encoder
  "Keeps encoder, a function of the object and the JsonGenerator, for the instances of cls."
  [cls encoder]
  (swap! encoders assoc cls encoder))

(defn encode-str [obj ^JsonGenerator generator]
  (.writeString generator (str obj)))
